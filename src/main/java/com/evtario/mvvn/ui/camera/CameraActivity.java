/*
 * Publishes the device camera and microphone as a send-only WebRTC stream to a media server that
 * is signalled over a Socket.IO connection, then tells selected students where to watch. onCreate
 * prepares the renderer, the peer connection factory and the ICE servers, then connects the
 * socket. On connect the activity subscribes with its socket id, and the joinedRoom reply starts
 * capture and an SDP offer. The offer goes out as a presenter message, an accepted
 * presenterResponse brings back the answer, and ICE candidates flow in both directions. Once ICE
 * connects, the room link goes through the view model to the student ids from the intent.
 * disconnect tears everything down and finishes the activity.
 */
package com.evtario.mvvn.ui.camera;

import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionClient;
import com.nhancv.webrtcpeer.rtc_peer.PeerConnectionParameters;
import com.nhancv.webrtcpeer.rtc_peer.SignalingParameters;
import com.nhancv.webrtcpeer.rtc_peer.StreamMode;
import com.nhancv.webrtcpeer.rtc_peer.config.DefaultConfig;
import com.nhancv.webrtcpeer.rtc_plugins.ProxyRenderer;
import com.nhancv.webrtcpeer.rtc_plugins.RTCAudioManager;
import com.evtario.R;
import com.evtario.mvvn.ui.base.BaseMVVMActivity;
import com.evtario.student.utility.Device;
import com.evtario.student.utility.JsonUtils;
import com.evtario.student.webrtcModel.CandidateModel;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;

import timber.log.Timber;

public class CameraActivity extends BaseMVVMActivity<CameraViewModel>
        implements PeerConnectionClient.PeerConnectionEvents, RendererCommon.RendererEvents {
    /**
     * Socket.IO event names exchanged with the stream server; connect is the client library's own
     * event, fired once the socket opens.
     */
    public static final String EVENT_SUBSCRIBE_TO_STREAM = "subscribeToStream";
    public static final String EVENT_STOP_COMMUNICATION = "stopCommunication";
    public static final String EVENT_JOINED_ROOM = "joinedRoom";
    public static final String EVENT_PRESENTER = "presenter";
    public static final String EVENT_PRESENTER_RESPONSE = "presenterResponse";
    public static final String EVENT_ICE_CANDIDATE = "iceCandidate";
    public static final String EVENT_CONNECT = "connect";

    /**
     * The stream server; the system property evtario.stream.url points the app at another one.
     */
    public static String streamUrl() {
        return System.getProperty("evtario.stream.url", "https://stream.example/");
    }

    @BindView(R.id.fullscreen_video_view)
    SurfaceViewRenderer surfaceViewRenderer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.record_indicator)
    View recordIndicator;
    @BindView(R.id.progress)
    View progress;

    /**
     * Student ids from the intent's student_list extra; when the extra is absent this is null, and
     * sendUrl then tears the stream down instead of sending the link.
     */
    private List<String> selectedIdList;

    @Override
    protected Class<CameraViewModel> getViewModelClass() {
        return CameraViewModel.class;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Signalling socket to the stream server; disconnect closes it but does not null it, so later
     * handlers are guarded by peerConnectionClient instead.
     */
    private Socket socketKurento;
    private DefaultConfig defaultConfig;
    private SignalingParameters signalingParameters;
    private PeerConnectionParameters peerConnectionParameters;
    private PeerConnectionClient peerConnectionClient;
    /**
     * EGL context shared by the renderer and the peer connection; created in onCreate and released
     * last, in onDestroy.
     */
    private EglBase rootEglBase;
    /**
     * Forwards local frames to surfaceViewRenderer; disconnect clears its target before the view
     * is released.
     */
    private ProxyRenderer localProxyRenderer;
    /**
     * Stays null until startStream posts its creation, and returns to null after disconnect stops
     * it.
     */
    private RTCAudioManager audioManager;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);

        selectedIdList = getIntent().getStringArrayListExtra("student_list");

        // The spinner shows until ICE connects; only then is the record indicator made visible.
        progress.setVisibility(View.VISIBLE);
        recordIndicator.setVisibility(View.GONE);

        setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);

        localProxyRenderer = new ProxyRenderer();
        // The EGL context has to exist before the renderer init below, which takes it.
        rootEglBase = EglBase.create();

        surfaceViewRenderer.init(rootEglBase.getEglBaseContext(), this);
        surfaceViewRenderer.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
        surfaceViewRenderer.setEnableHardwareScaler(false /* enabled */);
        // The preview is mirrored because createCameraCapturer tries front-facing cameras first.
        surfaceViewRenderer.setMirror(true);

        localProxyRenderer.setTarget(surfaceViewRenderer);

        // The factory and the ICE servers must exist before the socket connects, because the
        // joinedRoom handler uses both.
        createPeerConnection();
        createKurentoSocket();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home: {
                // The up button only finishes; the broadcast is then torn down by onStop.
                finish();
                break;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    /**
     * Builds send-only parameters, initializes the shared PeerConnectionClient factory with this
     * activity as its event listener, and stores the ICE servers that startStream passes on.
     */
    private void createPeerConnection() {
        // Create connection parameters.
        defaultConfig = new DefaultConfig();
        peerConnectionParameters = defaultConfig.createPeerConnectionParams(StreamMode.SEND_ONLY);
        peerConnectionClient = PeerConnectionClient.getInstance();
        peerConnectionClient.createPeerConnectionFactory(
                getApplicationContext(), peerConnectionParameters, this);
        peerConnectionClient.setAudioEnabled(true);
        // Four TURN entries, UDP and TCP for each of two servers; the second pair also requires a
        // secure TLS certificate policy. The trailing arguments are a true flag followed by nulls.
        signalingParameters = new SignalingParameters(
                new LinkedList<PeerConnection.IceServer>()
                {{
                    add(new PeerConnection.IceServer("turn:203.0.113.10:3478?transport=udp", "TURN_USERNAME_1", "TURN_PASSWORD_1"));
                    add(new PeerConnection.IceServer("turn:203.0.113.10:3478?transport=tcp", "TURN_USERNAME_1", "TURN_PASSWORD_1"));
                    add(new PeerConnection.IceServer("turn:203.0.113.20:3478?transport=udp", "TURN_USERNAME_2", "TURN_PASSWORD_2", PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE));
                    add(new PeerConnection.IceServer("turn:203.0.113.20:3478?transport=tcp", "TURN_USERNAME_2", "TURN_PASSWORD_2", PeerConnection.TlsCertPolicy.TLS_CERT_POLICY_SECURE));
                }},
                true, null, null, null,
                null, null);
    }

    /**
     * All handlers are registered before connect so no early event is missed; a malformed URL is
     * only logged, which leaves socketKurento null and stops the flow here.
     */
    private void createKurentoSocket() {
        IO.Options options = new IO.Options();
        try {
            socketKurento = IO.socket(streamUrl(), options);

            socketKurento.on(EVENT_CONNECT, args -> {
                // The socket's own id identifies this sender; the same id later goes into the
                // presenter message and the room link.
                socketKurento.emit(EVENT_SUBSCRIBE_TO_STREAM, socketKurento.id());
            });
            socketKurento.on(EVENT_JOINED_ROOM, this::onRoomJoined);
            socketKurento.on(EVENT_PRESENTER_RESPONSE, this::onKurentoPresenterResponse);
            socketKurento.on(EVENT_ICE_CANDIDATE, this::onKurentoIceCandidate);
            // A stop from the server ends the broadcast through the same teardown as onStop.
            socketKurento.on(EVENT_STOP_COMMUNICATION, (args -> {
                disconnect();
            }));
            socketKurento.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is ignored; joining the room is only the signal to start.
     */
    private void onRoomJoined(Object... args) {
        startStream();
    }

    /**
     * Chooses a camera only when video is enabled, so the capturer may be null. It then starts
     * audio routing, builds the peer connection with an empty renderer list, and asks for an offer
     * whose SDP arrives in onLocalDescription.
     */
    private void startStream() {

        VideoCapturer videoCapturer = null;
        if (peerConnectionParameters.videoCallEnabled) {
            videoCapturer = createVideoCapturer();
        }
        startAudioManager();
        peerConnectionClient.createPeerConnection(
                rootEglBase.getEglBaseContext(), localProxyRenderer, new ArrayList<>(),
                videoCapturer, signalingParameters);
        peerConnectionClient.createOffer();
    }

    /**
     * ====================
     * Signaling client
     * ====================
     */
    private void onKurentoIceCandidate(Object... args) {
        CandidateModel responseCandidate = JsonUtils.getCandidateFromServerResponse(args[0]);
        // After disconnect has nulled the client, incoming candidates are parsed but dropped.
        if (peerConnectionClient == null) {
            return;
        }
        IceCandidate remoteIceCandidate = new IceCandidate(
                responseCandidate.getSdpMid(), responseCandidate.getSdpMLineIndex(), responseCandidate.getSdp());

        peerConnectionClient.addRemoteIceCandidate(remoteIceCandidate);
    }

    private void onKurentoPresenterResponse(Object... args) {
        // The response field picks the branch; any status other than accepted or rejected is
        // ignored.
        String status = JsonUtils.retrieveValueFromArgument("response", args[0]);

        switch (status) {
            case "accepted": {
                String sdpAnswer = JsonUtils.retrieveValueFromArgument("sdpAnswer", args[0]);
                SessionDescription dataSdpAnswer = new SessionDescription(SessionDescription.Type.ANSWER, sdpAnswer);
                // An answer that arrives after teardown is dropped.
                if (peerConnectionClient == null) {
                    return;
                }
                peerConnectionClient.setRemoteDescription(dataSdpAnswer);
                break;
            }
            case "rejected": {
                String message = JsonUtils.retrieveValueFromArgument("message", args[0]);
                // Socket handlers do not run on the UI thread, so the toast is posted to it.
                runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
                break;
            }
            default:
                break;
        }
    }

    /**
     * For a stream URL S and socket id X, the result is S followed by "?r=" and
     * Device.minifyRoomHash(X).
     */
    private String createRoomAddress(String roomId){
       return streamUrl() + "?r=" + Device.minifyRoomHash(roomId);
    }

    /**
     * Sends the room link to the selected students; with no student list there is nobody to
     * notify, so the broadcast is stopped.
     */
    private void sendUrl(){
        if(selectedIdList == null){
            disconnect();
            return;
        }

        Timber.tag("TEST").e(socketKurento.id());
        // The view model emits this over its own socket, which is separate from socketKurento.
        requireViewModel().sendUrl(createRoomAddress(socketKurento.id()), selectedIdList);
    }

    private void startAudioManager() {
        // Start audio manager on UI thread
        runOnUiThread(() -> {
            if (isDestroyed()) {
                return;
            }
            audioManager = RTCAudioManager.create(getApplicationContext());
            audioManager.start((audioDevice, availableAudioDevices) -> {
            });
        });
    }

    /**
     * With Camera2 chosen but texture capture off, this returns null and no camera is used;
     * Camera1 receives the texture setting directly.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer = null;
        if (useCamera2()) {
            if (!captureToTexture()) {
                return null;
            }

            videoCapturer = createCameraCapturer(new Camera2Enumerator(this));
        } else {
            videoCapturer = createCameraCapturer(new Camera1Enumerator(captureToTexture()));
        }
        return videoCapturer;
    }

    private boolean useCamera2() {
        // Camera2 is used only when the platform supports it and the config also asks for it.
        return Camera2Enumerator.isSupported(this) && defaultConfig.isUseCamera2();
    }

    private boolean captureToTexture() {
        return defaultConfig.isCaptureToTexture();
    }

    /**
     * Makes two passes: front-facing cameras first, then all others, and returns the first
     * capturer that is not null. With devices "0" (back) and "1" (front), "1" is tried first; if
     * its capturer is null, "0" is used. It returns null when no device yields a capturer.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }

    /**
     * ====================
     * PeerConnection client events
     * ====================
     */
    @Override
    public void onLocalDescription(SessionDescription localSdp) {

        if (socketKurento != null) {
            // The offer SDP and this socket's id go to the server as the presenter request; the
            // reply arrives as presenterResponse.
            socketKurento.emit(EVENT_PRESENTER, JsonUtils.createKurentoPresenter(localSdp.description, socketKurento.id()));
            // The bitrate cap is applied only for a positive configured value; zero leaves the
            // default.
            if (peerConnectionParameters.videoMaxBitrate > 0) {
                peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
            }
        }
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        if (socketKurento != null) {
            // Each local candidate is relayed as soon as it is gathered.
            socketKurento.emit(EVENT_ICE_CANDIDATE, JsonUtils.createIceCandidate(iceCandidate));
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }

    @Override
    public void onIceConnected() {
        if (peerConnectionClient == null) {
            return;
        }
        // Turns on periodic stats events with a 1000 ms period; onPeerConnectionStatsReady ignores
        // them.
        peerConnectionClient.enableStatsEvents(true, 1000);
        // The link is sent only once the media path is up, so students never open a room with no
        // stream.
        sendUrl();
        runOnUiThread(() -> {
            if (isDestroyed()) {
                return;
            }
            progress.setVisibility(View.GONE);
            recordIndicator.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onIceDisconnected() {
        if (peerConnectionClient == null) {
            return;
        }
        runOnUiThread(() -> {
            if (isDestroyed()) {
                return;
            }
            progress.setVisibility(View.GONE);
            recordIndicator.setVisibility(View.GONE);
        });
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {

    }

    @Override
    public void onPeerConnectionClosed() {
        // Tells the base socket that this stream is closed, naming it by the signalling socket's
        // id.
        requireViewModel().sendCloseStream(socketKurento.id());
        runOnUiThread(() -> {
            if (isDestroyed()) {
                return;
            }
            progress.setVisibility(View.GONE);
            recordIndicator.setVisibility(View.GONE);
        });

        if (socketKurento != null) {
            socketKurento.disconnect();
            // off removes every listener, so no further server event reaches this activity.
            socketKurento.off();
        }

        disconnect();
    }

    @Override
    public void onPeerConnectionError(final String description) {
        // On an error the UI is reset and the socket is dropped, but disconnect is not called, so
        // the peer connection stays until onStop.
        runOnUiThread(() -> {
            if (isDestroyed()) {
                return;
            }
            progress.setVisibility(View.GONE);
            recordIndicator.setVisibility(View.GONE);
        });

        Timber.e(description);
        if (socketKurento != null) {
            socketKurento.disconnect();
            socketKurento.off();
        }
    }

    /**
     * ====================
     * Render Event
     * ====================
     */
    @Override
    public void onFirstFrameRendered() {
        Timber.wtf("RENDERED");
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {

    }

    @Override
    protected void onStop() {
        this.disconnect();
        super.onStop();
    }

    /**
     * Can run several times, from a server stop, from onStop and from onPeerConnectionClosed. Each
     * resource is released only while its field still holds it, and the renderer target is cleared
     * before the view is released.
     */
    public void disconnect() {
        if (peerConnectionClient != null) {
            peerConnectionClient.close();
            // Nulling the client makes the late socket and ICE handlers drop their work.
            peerConnectionClient = null;
        }
        if (audioManager != null) {
            runOnUiThread(() -> {
                // A second disconnect (the closed peer connection's) may have posted this again.
                if (isDestroyed() || audioManager == null) {
                    return;
                }
                audioManager.stop();
                audioManager = null;
            });

        }
        if (socketKurento != null) {
            socketKurento.close();
        }
        localProxyRenderer.setTarget(null);
        if (surfaceViewRenderer != null) {
            surfaceViewRenderer.release();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // The renderer and the peer connection are released by now; the EGL context they shared
        // goes last.
        rootEglBase.release();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_camera;
    }
}
