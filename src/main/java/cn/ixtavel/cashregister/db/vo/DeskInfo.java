/*
 * Holds one table's id, number and type, and builds a list of these from three parallel
 * comma-separated strings, pairing values by position. A second static helper keeps only the first
 * value of such a string. Any exception from either helper is rethrown wrapped in a plain
 * Exception with a message.
 */
package cn.ixtavel.cashregister.db.vo;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class DeskInfo {
	private String deskId;
	
	private String deskNo;
	
	private String deskType;
	
	public static List<DeskInfo> formatDeskInfo(String deskId,String deskNo,String deskType) throws Exception{
		try {
			List<DeskInfo> deskInfoList = new ArrayList<>();
			
			// Number and type are required and id is optional, so a blank number or type yields an
			// empty list rather than an error.
			if(StringUtils.isBlank(deskNo) || StringUtils.isBlank(deskType)) {
				return deskInfoList;
			}
			
			String [] deskIdArr = new String[0];
			if(StringUtils.isNotBlank(deskId)) {
				deskIdArr = deskId.split(",");
			}
			String [] deskNoArr = deskNo.split(",");
			String [] deskTypeArr = deskType.split(",");
			// The loop runs once per number; for example "1,2" with "A,B" gives two tables. A type
			// or id list with fewer parts throws ArrayIndexOutOfBoundsException, which the catch
			// wraps.
			for(int i = 0; i < deskNoArr.length; i++) {
				DeskInfo deskInfo = new DeskInfo();
				if(StringUtils.isNotBlank(deskId)) {
					deskInfo.setDeskId(deskIdArr[i]);
				}
				deskInfo.setDeskNo(deskNoArr[i]);
				deskInfo.setDeskType(deskTypeArr[i]);
				deskInfoList.add(deskInfo);
			}
			
			return deskInfoList;
		} catch (Exception e) {
			throw new Exception("格式化桌位信息失败！",e);
		}
	}

	public static String deskInfoCompatibility(String str) throws Exception {
		try {
			if(str != null && str.contains(",")) {
				// For example "5,6" returns "5"; null and comma-free strings come back unchanged.
				return str.split(",")[0];
			}
			
			return str;
		} catch (Exception e) {
			throw new Exception("老版本格式化桌位信息失败！",e);
		}
	}

	public String getDeskId() {
		return deskId;
	}

	public void setDeskId(String deskId) {
		this.deskId = deskId;
	}

	public String getDeskNo() {
		return deskNo;
	}

	public void setDeskNo(String deskNo) {
		this.deskNo = deskNo;
	}

	public String getDeskType() {
		return deskType;
	}

	public void setDeskType(String deskType) {
		this.deskType = deskType;
	}
}
