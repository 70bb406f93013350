/*
 * Roster entry whose identity (id, name, photo URL) is fixed at construction. Its selection and
 * device state change in place through setters as new information arrives.
 */
package com.evtario.mvvn.model;

/**
 * A row of the class roster: who the student is from Classroom, and what the realtime socket last
 * told about the student's device.
 */
public class Student {

    public enum Device {
        IOS, ANDROID, CHROMEBOOK
    }

    /**
     * The identity fields are final; only the state fields below can change after the row is
     * built.
     */
    private final String userId;
    private final String fullName;
    private final String photoUrl;
    /**
     * Flags start false, and image and device start null, until a setter runs.
     */
    private boolean selected;
    private boolean online;
    private boolean valid;
    private String image;
    /**
     * Null until the device is known, so callers must handle that before switching on it.
     */
    private Device device;

    public Student(String userId, String fullName, String photoUrl) {
        this.userId = userId;
        this.fullName = fullName;
        this.photoUrl = photoUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }
}
