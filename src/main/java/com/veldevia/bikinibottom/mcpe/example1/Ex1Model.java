/*
 * Plain mutable bean for one list row, whose viewType picks the row's layout.
 */
package com.veldevia.bikinibottom.mcpe.example1;

/** A list row: empId is the title, empName the link, viewType 0 for a menu row, 1 for an ad. */
public class Ex1Model {

    private String empId;
    private String empName;
    /**
     * Defaults to 0, so a row whose type is never set counts as a menu row.
     */
    private int viewType;

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
