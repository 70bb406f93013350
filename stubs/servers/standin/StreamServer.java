/*
 * Stand-in for the stream signalling server of the media server (not rebuilt here; see README
 * "Stand-ins"): it answers the calls CameraActivity and BroadcastScreenService make.
 */
package standin;

import io.socket.socketio.server.SocketIoSocket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * subscribeToStream joins the room and is answered with joinedRoom; presenter is answered with
 * presenterResponse, accepted with an answer and one server candidate, or rejected with a
 * message while rejectPresenters is set; an iceCandidate is relayed to the room's other sockets.
 */
public class StreamServer extends SocketIoStandIn {

    private final List<String> presenters = new ArrayList<>();
    private volatile String rejectMessage;

    public StreamServer() throws Exception {
    }

    @Override
    protected void onConnection(SocketIoSocket socket) {
        socket.on("subscribeToStream", args -> {
            String room = String.valueOf(args[0]);
            socket.joinRoom(room);
            socket.send("joinedRoom", room);
        });
        socket.on("presenter", args -> onPresenter(socket, (JSONObject) args[0]));
        socket.on("iceCandidate", args -> {
            for (String room : socket.getNamespace().getAdapter().listClientRooms(socket)) {
                socket.broadcast(room, "iceCandidate", args[0]);
            }
        });
    }

    private void onPresenter(SocketIoSocket socket, JSONObject offer) {
        try {
            JSONObject response = new JSONObject();
            String message = rejectMessage;
            if (message != null || !offer.optString("sdpOffer").startsWith("v=0")) {
                response.put("response", "rejected");
                response.put("message", message != null ? message : "No offer");
                socket.send("presenterResponse", response);
                return;
            }
            synchronized (presenters) {
                presenters.add(offer.optString("presenterId"));
            }
            response.put("response", "accepted");
            response.put("sdpAnswer", offer.optString("sdpOffer").replace("o=-", "o=stream-server"));
            socket.send("presenterResponse", response);
            JSONObject candidate = new JSONObject();
            candidate.put("candidate", "candidate:2 1 udp 2122260223 127.0.0.1 40000 typ host");
            candidate.put("sdpMid", "0");
            candidate.put("sdpMLineIndex", 0);
            socket.send("iceCandidate", new JSONObject().put("candidate", candidate));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Answers every later presenter with a rejection carrying the message; null accepts again.
     */
    public void rejectPresenters(String message) {
        rejectMessage = message;
    }

    public List<String> presenters() {
        synchronized (presenters) {
            return new ArrayList<>(presenters);
        }
    }

    /**
     * Tells every connected client that the stream is over.
     */
    public void stopCommunication() {
        namespace.broadcast((String) null, "stopCommunication");
    }
}
