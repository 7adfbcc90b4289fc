/*
 * Describes a group of desks by id and name, parcels it for Android, and converts it to the
 * protobuf TableGroupInfo message. Equality and hashing both rest on id alone.
 */
package cn.ixtavel.cashregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.ixtavel.cashregister.bean.pb.GetOrderDetailResultRespMsg;
import cn.ixtavel.cashregister.bean.pb.GetTableInfoRespMsg;

import java.util.ArrayList;
import java.util.List;

public class DeskGroupInfo implements Parcelable
{
	private String id;

	private String name;

	private List<DeskInfo> deskList;

	public List<DeskInfo> getDeskList() {
		return deskList;
	}

	public void setDeskList(List<DeskInfo> deskList) {
		this.deskList = deskList;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DeskGroupInfo() {

	}


	protected DeskGroupInfo(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		// Rebuilds the desk list with DeskInfo.CREATOR, matching writeTypedList in writeToParcel.
		this.deskList = in.createTypedArrayList(DeskInfo.CREATOR);
	}

	public static final Creator<DeskGroupInfo> CREATOR = new Creator<DeskGroupInfo>() {
		@Override
		public DeskGroupInfo createFromParcel(Parcel source) {
			return new DeskGroupInfo(source);
		}

		@Override
		public DeskGroupInfo[] newArray(int size) {
			return new DeskGroupInfo[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeTypedList(this.deskList);
	}

	@Override
	public boolean equals(Object obj) {
		// Casts without a type check and calls id.equals, so obj must be a DeskGroupInfo and id
		// must be non-null; a different id falls back to Object identity.
		DeskGroupInfo i = (DeskGroupInfo) obj;
		if(id.equals(i.getId())){
			return true;
		}
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}

	/**
	 * Converts each DeskInfo through its own toPB. A null desk list becomes an empty list and a
	 * null name becomes an empty string, because protobuf builder setters reject null; id is
	 * passed as is.
	 */
	public GetTableInfoRespMsg.TableGroupInfo toPB(){
		List<GetOrderDetailResultRespMsg.DeskInfo> deskList=new ArrayList<>();
		if(this.deskList!=null) {
			for (DeskInfo deskInfo : this.deskList) {
				GetOrderDetailResultRespMsg.DeskInfo info = deskInfo.toPB();
				deskList.add(info);
			}
		}
		GetTableInfoRespMsg.TableGroupInfo tableGroupInfo=GetTableInfoRespMsg.TableGroupInfo.newBuilder()
				.setId(id)
				.setName(name==null?"":name)
				.addAllTableInfoList(deskList)
				.build();
		return tableGroupInfo;
	}
}
