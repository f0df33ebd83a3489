/*
 * Wraps an owo ConfigWrapper around BaseConfigModel to give typed getters and setters for the
 * port, host, enable flag and communication type options. Each Option field is looked up once by
 * its key from the shared Keys instance. Both factories call load before returning, so the
 * accessors see loaded values. Only communicationType offers a change subscription.
 */
package ari24.chatsocket.config;

import io.wispforest.owo.config.ConfigWrapper;
import io.wispforest.owo.config.Option;

import java.util.function.Consumer;

public class ChatSocketConfig extends ConfigWrapper<BaseConfigModel> {
    /**
     * Must stay declared above the Option fields, because field initializers run in order and each
     * lookup reads this.keys; placed later, it would still be null.
     */
    public final Keys keys = new Keys();

    private final Option<Integer> port = this.optionForKey(this.keys.port);
    private final Option<String> host = this.optionForKey(this.keys.host);
    private final Option<Boolean> enableChatSocket = this.optionForKey(this.keys.enableChatSocket);
    private final Option<BaseConfigModel.CommunicationType> communicationType = this.optionForKey(this.keys.communicationType);

    private ChatSocketConfig() {
        super(BaseConfigModel.class);
    }

    private ChatSocketConfig(BuilderConsumer consumer) {
        super(BaseConfigModel.class, consumer);
    }

    /**
     * The constructors are private, so instances come only from these factories, which load stored
     * values before handing out the wrapper.
     */
    public static ChatSocketConfig createAndLoad() {
        var wrapper = new ChatSocketConfig();
        wrapper.load();
        return wrapper;
    }

    /**
     * The consumer is passed to the superclass constructor before loading.
     */
    public static ChatSocketConfig createAndLoad(BuilderConsumer consumer) {
        var wrapper = new ChatSocketConfig(consumer);
        wrapper.load();
        return wrapper;
    }

    public int port() {
        return port.value();
    }

    public void port(int value) {
        port.set(value);
    }

    public String host() {
        return host.value();
    }

    public void host(String value) {
        host.set(value);
    }

    public boolean enableChatSocket() {
        return enableChatSocket.value();
    }

    public void enableChatSocket(boolean value) {
        enableChatSocket.set(value);
    }

    public BaseConfigModel.CommunicationType communicationType() {
        return communicationType.value();
    }

    public void communicationType(BaseConfigModel.CommunicationType value) {
        communicationType.set(value);
    }

    /**
     * Registers the subscriber on the option's observer list so it is called with the new value
     * when the communication type changes.
     */
    public void subscribeToCommunicationType(Consumer<BaseConfigModel.CommunicationType> subscriber) {
        communicationType.observe(subscriber);
    }

    /**
     * Each string is the key used to look up the matching option on the wrapper.
     */
    public static class Keys {
        public final Option.Key port = new Option.Key("port");

        public final Option.Key host = new Option.Key("host");

        public final Option.Key enableChatSocket = new Option.Key("enableChatSocket");

        public final Option.Key communicationType = new Option.Key("communicationType");
    }
}
