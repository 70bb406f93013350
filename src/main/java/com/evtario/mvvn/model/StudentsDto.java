/*
 * Pairs a roster with the licence count. Both are fixed at construction, and the list is the very
 * one passed in, so changes made to it show here.
 */
package com.evtario.mvvn.model;

import java.util.List;

/**
 * The whole roster of a classroom, and how many of its students the session's licence covers.
 */
public class StudentsDto {

    private final List<Student> students;
    private final int licenseCount;

    public StudentsDto(List<Student> students, int licenseCount) {
        this.students = students;
        this.licenseCount = licenseCount;
    }

    public List<Student> getStudents() {
        return students;
    }

    public int getLicenseCount() {
        return licenseCount;
    }
}
