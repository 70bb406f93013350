/*
 * Parcelable classroom course with an id, a state and a name. It travels between components by
 * writing the three strings to a Parcel and reading them back in the same order through CREATOR.
 */
package com.evtario.mvvn.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A Google Classroom course. EMPTY stands for "no running session".
 */
public class Classroom implements Parcelable {

    /**
     * EMPTY has all fields null, so a new Classroom() with no setters called equals it.
     */
    public static final Classroom EMPTY = new Classroom();

    private String id;
    private String courseState;
    private String name;

    public Classroom() {
    }

    /**
     * The read order must match writeToParcel (id, courseState, name); swapping either side mixes
     * up the fields.
     */
    protected Classroom(Parcel in) {
        id = in.readString();
        courseState = in.readString();
        name = in.readString();
    }

    public static final Creator<Classroom> CREATOR = new Creator<Classroom>() {
        @Override
        public Classroom createFromParcel(Parcel in) {
            return new Classroom(in);
        }

        @Override
        public Classroom[] newArray(int size) {
            return new Classroom[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCourseState(String courseState) {
        this.courseState = courseState;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality and hashCode cover all three fields, courseState included, even though it has no
     * getter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Classroom classroom = (Classroom) o;
        return Objects.equals(id, classroom.id)
                && Objects.equals(courseState, classroom.courseState)
                && Objects.equals(name, classroom.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, courseState, name);
    }

    @Override
    public int describeContents() {
        // Zero: the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(courseState);
        dest.writeString(name);
    }
}
