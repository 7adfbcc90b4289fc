/*
 * Plain holder for a dish classification with an id, a name and a sort value. It is filled either
 * field by field through the empty constructor and setters, or all at once through the
 * three-argument constructor.
 */
package cn.ixtavel.cashregister.db.entry.dish;

/**
 * A dish classification (业态) downloaded from the cloud; dishes refer to it by classificationId.
 */
public class ClassificationIndustry {
    /**
     * Long rather than long, so it stays null until assigned, while the int sort field defaults to
     * 0.
     */
    private Long id;
    private String classificationName;
    /**
     * Sort position; a classification built with the empty constructor reads 0 here.
     */
    private int classificationSort;

    public ClassificationIndustry() {
    }

    public ClassificationIndustry(Long id, String classificationName, int classificationSort) {
        this.id = id;
        this.classificationName = classificationName;
        this.classificationSort = classificationSort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassificationName() {
        return classificationName;
    }

    public void setClassificationName(String classificationName) {
        this.classificationName = classificationName;
    }

    public int getClassificationSort() {
        return classificationSort;
    }

    public void setClassificationSort(int classificationSort) {
        this.classificationSort = classificationSort;
    }
}
