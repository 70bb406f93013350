package com.evtario.student.service;

/**
 * The student's socket agent, named by SocketEventBusIndex. It belongs to the student program,
 * which is not part of this app yet.
 */
public class AppService {
}
