/*
 * Checks that a config file holding only a port is read while host keeps its default, and that a
 * communication-type subscriber hears a change.
 */
package ari24.chatsocket.config;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ChatSocketConfigTest {
    @Test
    public void loadsFileAndNotifiesSubscribers() throws Exception {
        // Files.writeString fails when the config folder is missing, so the folder is made first.
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/ChatSocketConfig.json5"), "{ port: 25575 }");
        var config = ChatSocketConfig.createAndLoad();
        assertEquals(25575, config.port());
        assertEquals("localhost", config.host());

        List<BaseConfigModel.CommunicationType> seen = new ArrayList<>();
        config.subscribeToCommunicationType(seen::add);
        config.communicationType(BaseConfigModel.CommunicationType.TCP);
        // The list must hold TCP exactly once, one entry for the one change.
        assertEquals(List.of(BaseConfigModel.CommunicationType.TCP), seen);
    }
}
