/*
 * Holds a member number and a placement name as plain strings with no defaults or checks; both
 * read null until set.
 */
package com.jm.bzzmart.data.entity;

public class Placement {

    private String memberNo;
    private String placement_name;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public String getPlacement_name() {
        return placement_name;
    }

    public void setPlacement_name(String placement_name) {
        this.placement_name = placement_name;
    }
}
