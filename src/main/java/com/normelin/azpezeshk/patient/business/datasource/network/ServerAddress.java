/*
 * Redirects hard-coded server URLs to an override host at run time. The property is read on every
 * call, so a change to it affects later calls.
 */
package com.normelin.azpezeshk.patient.business.datasource.network;

/**
 * The one place where the app's server addresses are read. Each call site passes its own literal,
 * which is returned unchanged unless the system property "app.server" (e.g.
 * http://127.0.0.1:8080) is set: then the scheme, host and port of the literal are swapped for it
 * and the path and query are kept. A socket literal (ws/wss) becomes ws (wss when app.server is
 * https) on the next port (port + 1), where the stub server keeps its socket.
 */
public final class ServerAddress {

    private ServerAddress() {
    }

    public static String of(String literal) {
        String server = System.getProperty("app.server");
        if (server == null || server.isEmpty()) {
            return literal;
        }
        int schemeEnd = literal.indexOf("://");
        int pathStart = literal.indexOf('/', schemeEnd + 3);
        String rest = pathStart < 0 ? "/" : literal.substring(pathStart);
        java.net.URI target = java.net.URI.create(server);
        String scheme = target.getScheme();
        int port = target.getPort() < 0 ? ("https".equals(scheme) ? 443 : 80) : target.getPort();
        if (literal.startsWith("ws")) {
            scheme = "https".equals(scheme) ? "wss" : "ws";
            port = port + 1;
        }
        return scheme + "://" + target.getHost() + ":" + port + rest;
    }
}
