/*
 * Bundles five independent lists next to the inherited BaseInfo fields: privileges, dish group
 * privileges, privilege classifications, holidays and festivals, and special dishes. Each getter
 * returns whatever reference its setter last stored. No list is given a default value, so any list
 * whose setter was never called reads as null, and callers must check each one separately.
 */
package cn.ixtavel.cashregister.bean.syncbean;

import cn.ixtavel.cashregister.bean.BaseInfo;
import cn.ixtavel.cashregister.bean.SpecialDish;
import cn.ixtavel.cashregister.db.entry.ent.HolidayAndFestival;
import cn.ixtavel.cashregister.db.entry.privilege.DishGroupPrivilege;
import cn.ixtavel.cashregister.db.entry.privilege.Privilege;
import cn.ixtavel.cashregister.db.entry.privilege.PrivilegeClassify;

import java.util.List;

public class DownPrivilegeInfo extends BaseInfo {
	/**
	 * Every list here starts as null, not empty, until its setter runs.
	 */
	private List<Privilege> privileges;
	private List<DishGroupPrivilege> dishGroupPrivileges;
	private List<PrivilegeClassify> privilegeClassifies;
	private List<HolidayAndFestival> holidayAndFestivals;
	/**
	 * The accessors getUnShareDishs and setUnShareDishs follow this exact spelling, so renaming
	 * the field and the methods must go together.
	 */
	private List<SpecialDish> unShareDishs;

	public List<Privilege> getPrivileges() {
		return privileges;
	}

	public void setPrivileges(List<Privilege> privileges) {
		this.privileges = privileges;
	}

	public List<DishGroupPrivilege> getDishGroupPrivileges() {
		return dishGroupPrivileges;
	}

	public void setDishGroupPrivileges(List<DishGroupPrivilege> dishGroupPrivileges) {
		this.dishGroupPrivileges = dishGroupPrivileges;
	}

	public List<PrivilegeClassify> getPrivilegeClassifies() {
		return privilegeClassifies;
	}

	public void setPrivilegeClassifies(List<PrivilegeClassify> privilegeClassifies) {
		this.privilegeClassifies = privilegeClassifies;
	}

	public List<HolidayAndFestival> getHolidayAndFestivals() {
		return holidayAndFestivals;
	}

	public void setHolidayAndFestivals(List<HolidayAndFestival> holidayAndFestivals) {
		this.holidayAndFestivals = holidayAndFestivals;
	}

	public List<SpecialDish> getUnShareDishs() {
		return unShareDishs;
	}

	public void setUnShareDishs(List<SpecialDish> unShareDishs) {
		this.unShareDishs = unShareDishs;
	}
}
