/*
 * An SSLSocketFactory decorator that delegates every socket creation to a wrapped factory. It then
 * sets the enabled protocols of each resulting SSLSocket to TLSv1, TLSv1.1 and TLSv1.2.
 * Cipher-suite queries pass straight through to the wrapped factory.
 */
package com.torbelor.app.api;

import android.os.Build;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TlsCompatSocketFactory extends SSLSocketFactory {
    public final SSLSocketFactory target;

    @Override
    public String[] getDefaultCipherSuites() {
        return target.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return target.getSupportedCipherSuites();
    }

    public TlsCompatSocketFactory(SSLSocketFactory target) {
        this.target = target;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return supportTLS(target.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return supportTLS(target.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return supportTLS(target.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return supportTLS(target.createSocket(address, port, localAddress, localPort));
    }


    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // The layered variant wraps an already connected socket s; autoClose decides whether
        // closing the result also closes s.
        return supportTLS(target.createSocket(s, host, port, autoClose));
    }

    private Socket supportTLS(Socket socket) {
        // Non-SSL sockets pass through untouched. setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support one of the listed protocols.
        if (socket instanceof SSLSocket) {
            ((SSLSocket) socket).setEnabledProtocols(TLS_VERSION_LIST);
        }
        return socket;
    }


    /**
     * Set once when the class loads; every SDK level gets the same three protocol names.
     */
    private static String[] TLS_VERSION_LIST;

    static {
        if (Build.VERSION.SDK_INT >= 26) {
            TLS_VERSION_LIST = new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"};
        } else {
            TLS_VERSION_LIST = new String[]{"TLSv1", "TLSv1.1", "TLSv1.2"};
        }
    }

}
