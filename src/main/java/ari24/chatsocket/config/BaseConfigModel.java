/*
 * Default settings: serve on localhost port 8080 with the chat socket on, using WebSocket unless
 * set to TCP.
 */
package ari24.chatsocket.config;

public class BaseConfigModel {
    public int port = 8080;
    public String host = "localhost";
    public boolean enableChatSocket = true;
    public CommunicationType communicationType = CommunicationType.WEBSOCKET;

    public enum CommunicationType {
        WEBSOCKET, TCP
    }
}
