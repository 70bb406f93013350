package com.evtario.student.screens;

/**
 * A student streaming screen, named by SocketEventBusIndex. It belongs to the student program,
 * which is not part of this app yet.
 */
public class StreamingActivity {
}
