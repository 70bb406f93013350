/*
 * Stand-in for the realtime socket.io server that commands the students' devices (not rebuilt
 * here; see README "Stand-ins"): it acknowledges commands, keeps what clients sent, and sends
 * the events a run asks for.
 */
package standin;

import io.socket.socketio.server.SocketIoSocket;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RealtimeServer extends SocketIoStandIn {

    /**
     * One event a client sent, with its first argument.
     */
    public static final class Received {
        public final String event;
        public final Object data;

        Received(String event, Object data) {
            this.event = event;
            this.data = data;
        }

        public JSONObject json() {
            return (JSONObject) data;
        }
    }

    private final List<Received> received = new ArrayList<>();

    public RealtimeServer() throws Exception {
    }

    @Override
    protected void onConnection(SocketIoSocket socket) {
        socket.registerAllEventListener((event, args) -> {
            synchronized (received) {
                received.add(new Received(event, args.length > 0 ? args[0] : null));
            }
            Object last = args.length > 0 ? args[args.length - 1] : null;
            if (last instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
                ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) last).sendAcknowledgement();
            }
        });
    }

    /**
     * Sends an event to every connected client.
     */
    public void send(String event, Object... data) {
        namespace.broadcast((String) null, event, data);
    }

    public List<Received> received(String event) {
        List<Received> matching = new ArrayList<>();
        synchronized (received) {
            for (Received item : received) {
                if (item.event.equals(event)) {
                    matching.add(item);
                }
            }
        }
        return matching;
    }
}
