/*
 * Runs a screen broadcast as a started service. A start intent carries the screen-capture result
 * and the student ids. The service publishes PENDING, prepares a send-only WebRTC peer and joins a
 * socket.io room named after its socket id. Once the server confirms the room it captures the
 * screen, offers SDP and trades ICE candidates; when ICE connects it publishes RUNNING and the
 * viewer URL. Every stop path ends in stopStream, which tears everything down and publishes
 * STOPPED.
 */
package com.evtario.mvvn.service.broadcast;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionClient;
import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionParameters;
import com.nhancv.webrtcpeer.rtc_peer.SignalingParameters;
import com.nhancv.webrtcpeer.rtc_peer.StreamMode;
import com.nhancv.webrtcpeer.rtc_peer.config.DefaultConfig;
import com.nhancv.webrtcpeer.rtc_plugins.ProxyRenderer;
import com.evtario.mvvn.service.base.BaseService;
import com.evtario.mvvn.ui.camera.CameraActivity;
import com.evtario.student.utility.Device;
import com.evtario.student.utility.JsonUtils;
import com.evtario.student.webrtcModel.CandidateModel;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;

import timber.log.Timber;

/**
 * Streams the teacher's screen to the stream server the way CameraActivity streams the camera,
 * and publishes its status (PENDING, RUNNING, STOPPED) and, once live, the viewer URL with the
 * students' ids through BroadcastEventProvider.
 */
public class BroadcastScreenService extends BaseService implements PeerConnectionClient.PeerConnectionEvents {

    /**
     * These keys are shared by startIntent, stopIntent and onStartCommand, so changing one on a
     * single side breaks the handoff.
     */
    private static final String ACTION_START = "com.evtario.broadcast.START";
    private static final String ACTION_STOP = "com.evtario.broadcast.STOP";
    private static final String EXTRA_PROJECTION_DATA = "projection_data";
    private static final String EXTRA_STUDENT_IDS = "student_ids";

    @Inject
    BroadcastEventProvider broadcastEventProvider;

    /**
     * Live connection state: stopStream nulls socket and peerConnectionClient, and the callbacks
     * check them, so events that arrive after a stop do nothing.
     */
    private Socket socket;
    private PeerConnectionClient peerConnectionClient;
    private PeerConnectionParameters peerConnectionParameters;
    private Intent projectionData;
    private List<String> studentIds;

    /**
     * Copies studentIds into an ArrayList because putStringArrayListExtra takes only that type.
     */
    public static Intent startIntent(Context context, Intent mediaProjectionResultData, List<String> studentIds) {
        return new Intent(context, BroadcastScreenService.class)
                .setAction(ACTION_START)
                .putExtra(EXTRA_PROJECTION_DATA, mediaProjectionResultData)
                .putStringArrayListExtra(EXTRA_STUDENT_IDS, new ArrayList<>(studentIds));
    }

    public static Intent stopIntent(Context context) {
        return new Intent(context, BroadcastScreenService.class).setAction(ACTION_STOP);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any action other than start, ACTION_STOP included, tears the stream
        // down and ends the service; START_NOT_STICKY asks the system not to restart it.
        if (intent == null || !ACTION_START.equals(intent.getAction())) {
            stopStream();
            stopSelf();
            return Service.START_NOT_STICKY;
        }
        // Drops any previous stream first so that a second start replaces it; this may publish
        // STOPPED just before the PENDING below.
        stopStream();
        projectionData = intent.getParcelableExtra(EXTRA_PROJECTION_DATA);
        studentIds = intent.getStringArrayListExtra(EXTRA_STUDENT_IDS);
        broadcastEventProvider.getChangeStatusSubject().onNext(BroadcastEventProvider.Status.PENDING);
        // SEND_ONLY: this peer sends the screen and receives no media.
        peerConnectionParameters = new DefaultConfig().createPeerConnectionParams(StreamMode.SEND_ONLY);
        peerConnectionClient = PeerConnectionClient.getInstance();
        peerConnectionClient.createPeerConnectionFactory(getApplicationContext(), peerConnectionParameters, this);
        connectSocket();
        return Service.START_NOT_STICKY;
    }

    /**
     * Joins a room named after the socket's id; the server's joinedRoom starts the stream.
     */
    private void connectSocket() {
        try {
            socket = IO.socket(CameraActivity.streamUrl(), new IO.Options());
        } catch (URISyntaxException e) {
            // A malformed stream URL ends the attempt at once and publishes STOPPED.
            Timber.e(e);
            stopStream();
            return;
        }
        // current pins this socket for the connect lambda, so the lambda emits on the socket it
        // was registered on even after the field is replaced or nulled.
        Socket current = socket;
        // The room id sent is the socket's own id, which onIceConnected later turns into the
        // viewer URL.
        socket.on(CameraActivity.EVENT_CONNECT, args -> current.emit(CameraActivity.EVENT_SUBSCRIBE_TO_STREAM, current.id()));
        socket.on(CameraActivity.EVENT_JOINED_ROOM, args -> startStream());
        socket.on(CameraActivity.EVENT_PRESENTER_RESPONSE, this::onPresenterResponse);
        socket.on(CameraActivity.EVENT_ICE_CANDIDATE, this::onIceCandidateFromServer);
        socket.on(CameraActivity.EVENT_STOP_COMMUNICATION, args -> stopStream());
        socket.connect();
    }

    private void startStream() {
        // The stream may have been stopped between the room join and this event.
        if (peerConnectionClient == null) {
            return;
        }
        // When the system ends the projection, the whole stream stops.
        ScreenCapturerAndroid capturer = new ScreenCapturerAndroid(projectionData, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                stopStream();
            }
        });
        // Empty ICE server list and signaling parameters marked as initiator, so this side makes
        // the offer; its SDP comes back through onLocalDescription.
        peerConnectionClient.createPeerConnection(EglBase.create().getEglBaseContext(), new ProxyRenderer(),
                new ArrayList<>(), capturer,
                new SignalingParameters(new LinkedList<>(), true, null, null, null, null, null));
        peerConnectionClient.createOffer();
    }

    private void onPresenterResponse(Object... args) {
        if (peerConnectionClient == null) {
            return;
        }
        // The response field decides the outcome: "accepted" applies sdpAnswer as the remote
        // description, and anything else logs the server's message and stops.
        if ("accepted".equals(JsonUtils.retrieveValueFromArgument("response", args[0]))) {
            peerConnectionClient.setRemoteDescription(new SessionDescription(SessionDescription.Type.ANSWER,
                    JsonUtils.retrieveValueFromArgument("sdpAnswer", args[0])));
        } else {
            Timber.e(JsonUtils.retrieveValueFromArgument("message", args[0]));
            stopStream();
        }
    }

    private void onIceCandidateFromServer(Object... args) {
        // The candidate is parsed even when the peer is gone; only adding it is skipped.
        CandidateModel candidate = JsonUtils.getCandidateFromServerResponse(args[0]);
        if (peerConnectionClient != null) {
            peerConnectionClient.addRemoteIceCandidate(new IceCandidate(candidate.getSdpMid(), candidate.getSdpMLineIndex(), candidate.getSdp()));
        }
    }

    /**
     * Closes the stream, if any, and publishes STOPPED.
     */
    private void stopStream() {
        if (peerConnectionClient != null) {
            // The peer closes before the socket, and socket.off removes every listener so no
            // socket event can revive the stream after close.
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (socket != null) {
            socket.off();
            socket.close();
            socket = null;
        }
        // Publishes STOPPED only on a change, so repeated stops from several paths emit it once.
        if (broadcastEventProvider.getChangeStatusSubject().getValue() != BroadcastEventProvider.Status.STOPPED) {
            broadcastEventProvider.getChangeStatusSubject().onNext(BroadcastEventProvider.Status.STOPPED);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the stream before the service goes away, so STOPPED is still published.
        stopStream();
        super.onDestroy();
    }

    @Override
    public void onLocalDescription(SessionDescription sdp) {
        if (socket != null) {
            socket.emit(CameraActivity.EVENT_PRESENTER, JsonUtils.createKurentoPresenter(sdp.description, socket.id()));
        }
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        if (socket != null) {
            socket.emit(CameraActivity.EVENT_ICE_CANDIDATE, JsonUtils.createIceCandidate(candidate));
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    /**
     * Live: the students get the viewer URL through BroadcastEventProvider.
     */
    @Override
    public void onIceConnected() {
        if (socket == null) {
            return;
        }
        // The status goes out before the info, so listeners see RUNNING first and the URL right
        // after.
        String roomId = socket.id();
        broadcastEventProvider.getChangeStatusSubject().onNext(BroadcastEventProvider.Status.RUNNING);
        // The viewer URL is the stream URL plus ?r= and the shortened room id, while roomId keeps
        // the full socket id.
        broadcastEventProvider.getBroadcastSubject().onNext(new BroadcastEventProvider.BroadcastInfo(
                CameraActivity.streamUrl() + "?r=" + Device.minifyRoomHash(roomId), roomId, studentIds));
    }

    @Override
    public void onIceDisconnected() {
        // Losing ICE ends the broadcast; nothing here tries to reconnect.
        stopStream();
    }

    @Override
    public void onPeerConnectionClosed() {
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    @Override
    public void onPeerConnectionError(String description) {
        Timber.e(description);
        stopStream();
    }
}
