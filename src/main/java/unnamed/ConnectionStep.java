/*
 * Names eight connection stages, declared in order from START to FINISH.
 */
package unnamed;

public enum ConnectionStep {
   START,
   DNS_RESOLVE,
   OPEN_SOCKET,
   SSL_HANDSHAKE,
   SSL_VERIFY_HOSTNAME,
   PROXY_HANDSHAKE,
   WEBSOCKET_HANDSHAKE,
   FINISH;
}
