/*
 * A payload-free marker event; only its type carries meaning when posted.
 */
package com.evtario.student.events;

public class MonitoringEvent {
}
