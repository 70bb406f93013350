/*
 * Static device helpers: the build serial number and a shortened room id.
 */
package com.evtario.student.utility;

import android.os.Build;

public final class Device {

    private static final int ROOM_HASH_LENGTH = 8;

    private Device() {
    }

    @SuppressWarnings("deprecation")
    public static String getSerialNumber() {
        return Build.SERIAL;
    }

    /**
     * Shortens a room id (a socket id) for a viewer URL to its first eight characters.
     */
    public static String minifyRoomHash(String roomId) {
        // "abcdefghijk" gives "abcdefgh", and ids of eight characters or fewer come back
        // unchanged. A null id throws.
        return roomId.length() <= ROOM_HASH_LENGTH ? roomId : roomId.substring(0, ROOM_HASH_LENGTH);
    }
}
