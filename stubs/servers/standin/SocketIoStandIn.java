/*
 * Part of the stand-in servers for runs and tests (see README "Stand-ins"): a socket.io server
 * on this machine, built on the served socket.io-server package.
 */
package standin;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.JettyWebSocketHandler;
import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.http.pathmap.ServletPathSpec;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.websocket.server.WebSocketUpgradeFilter;

/**
 * A socket.io 2 server (the protocol of socket.io-client 1.0) on 127.0.0.1 and a free port.
 */
public abstract class SocketIoStandIn implements AutoCloseable {

    protected final SocketIoNamespace namespace;
    private final List<SocketIoSocket> sockets = new ArrayList<>();
    private final Server server;

    protected SocketIoStandIn() throws Exception {
        EngineIoServer engine = new EngineIoServer();
        namespace = new SocketIoServer(engine).namespace("/");
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            synchronized (sockets) {
                sockets.add(socket);
            }
            socket.on("disconnect", reason -> {
                synchronized (sockets) {
                    sockets.remove(socket);
                }
            });
            onConnection(socket);
        });
        server = new Server(new InetSocketAddress("127.0.0.1", 0));
        ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.SESSIONS);
        handler.setContextPath("/");
        handler.addServlet(new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
                engine.handleRequest(new HttpServletRequestWrapper(request) {
                    @Override
                    public boolean isAsyncSupported() {
                        return false;
                    }
                }, response);
            }
        }), "/socket.io/*");
        WebSocketUpgradeFilter.configureContext(handler).addMapping(new ServletPathSpec("/socket.io/*"),
                (request, response) -> new JettyWebSocketHandler(engine));
        server.setHandler(handler);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
    }

    public int connectedClients() {
        synchronized (sockets) {
            return sockets.size();
        }
    }

    protected abstract void onConnection(SocketIoSocket socket);

    @Override
    public void close() throws Exception {
        server.stop();
    }
}
