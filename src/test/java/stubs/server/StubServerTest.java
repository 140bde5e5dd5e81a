package stubs.server;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The stand-in server answers: a login round trip over HTTP, right and wrong password. */
public class StubServerTest {
    @Test
    public void loginRoundTrip() throws Exception {
        int port = StubServer.start(0);
        try {
            String ok = post(port, "op=user_login&username=reader&password=" + StubServer.md5("reader123") + "&timespan=1&sign=x");
            assertTrue(ok, ok.matches(".*\"success\":true.*\"token\":\"\\w{11,}\".*"));
            String bad = post(port, "op=user_login&username=reader&password=" + StubServer.md5("wrong"));
            assertTrue(bad, bad.contains("\"success\":false"));
        } finally {
            StubServer.stop();
        }
    }

    private static String post(int port, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/webapi/loginhandler.ashx").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream os = c.getOutputStream()) {
            os.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
