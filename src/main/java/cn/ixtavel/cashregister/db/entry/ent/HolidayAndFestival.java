/*
 * Holds one holiday as an id, a name and a date string, set either through the full constructor or
 * the plain setters.
 */
package cn.ixtavel.cashregister.db.entry.ent;

/**
 * 节假日. holidayDate is "yyyy-MM-dd".
 */
public class HolidayAndFestival {
    private Long id;
    private String holidayName;
    /**
     * Kept as text, not a Date, so comparing two holidays needs parsing with the matching pattern
     * first.
     */
    private String holidayDate;

    public HolidayAndFestival() {
    }

    /**
     * Stores each value as given; the date's format is not checked.
     */
    public HolidayAndFestival(Long id, String holidayName, String holidayDate) {
        this.id = id;
        this.holidayName = holidayName;
        this.holidayDate = holidayDate;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getHolidayName() {
        return holidayName;
    }

    public void setHolidayName(String holidayName) {
        this.holidayName = holidayName;
    }

    public String getHolidayDate() {
        return holidayDate;
    }

    public void setHolidayDate(String holidayDate) {
        this.holidayDate = holidayDate;
    }
}
