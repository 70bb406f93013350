/*
 * A BaseService subclass whose only content is a BroadcastEventProvider field, filled by member
 * injection.
 */
package com.evtario.student.service;

import com.evtario.mvvn.service.base.BaseService;
import com.evtario.mvvn.service.broadcast.BroadcastEventProvider;

import javax.inject.Inject;

/**
 * The student side of a broadcast. Its work belongs to the student program, which is not part of
 * this app yet; it only receives its injection.
 */
public class BroadcastStudentService extends BaseService {

    @Inject
    BroadcastEventProvider broadcastEventProvider;
}
