/*
 * One page of a paged course list: the classrooms on this page and the token for requesting the
 * next one.
 */
package com.evtario.mvvn.model;

import java.util.List;

/**
 * One page of classrooms and the token of the next page.
 */
public class Courses {

    private String nextPageToken;
    private List<Classroom> courses;

    public String getNextPageToken() {
        return nextPageToken;
    }

    public void setNextPageToken(String nextPageToken) {
        this.nextPageToken = nextPageToken;
    }

    /**
     * Returns null when no list was ever set.
     */
    public List<Classroom> getCourses() {
        return courses;
    }

    public void setCourses(List<Classroom> courses) {
        this.courses = courses;
    }
}
