package in.brasaro.crafty;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ByteBlock;
import unnamed.CallbackDispatcher;
import unnamed.CodecHelper;
import unnamed.MultiHandler;

/** The merged callback hubs CallbackDispatcher, MultiHandler and CodecHelper. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CallbackHubTest {

    @Test
    public void counterKindCountsUp() {
        MultiHandler counter = new MultiHandler(7);
        counter.increment();
        counter.increment();
        assertEquals(2L, ((AtomicLong) counter.target).get());
    }

    @Test
    public void bufferRewinderGoesBackToTheStart() {
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {1, 2, 3});
        buffer.get();
        MultiHandler rewinder = new MultiHandler(buffer, 9);
        assertSame(buffer, rewinder.rewind());
        assertEquals(0, buffer.position());
    }

    @Test
    public void dataUrlIsDecodedOnlyForBase64Images() throws Exception {
        ByteArrayInputStream stream = CodecHelper.dataUrlToStream("data:image/png;base64,AAEC");
        byte[] read = new byte[3];
        assertEquals(3, stream.read(read));
        assertArrayEquals(new byte[] {0, 1, 2}, read);
        assertNull(CodecHelper.dataUrlToStream("https://cdn.example/a.png"));
        assertNull(CodecHelper.dataUrlToStream("data:image/png,AAEC"));
    }

    @Test
    public void hexTextBecomesBytes() {
        ByteBlock block = CodecHelper.hexStringToBytes("0aFF");
        assertArrayEquals(new byte[] {10, -1}, block.data);
        assertNull(CodecHelper.hexStringToBytes("abc"));
    }

    @Test
    public void continuationCompletesWithTheStoredTarget() {
        Object stored = new Object();
        Task task = new CallbackDispatcher(stored, 0).then("ignored");
        assertTrue(task.isComplete());
        assertSame(stored, task.getResult());
    }

    @Test
    public void objectFactoryKindsConstructOrAllocate() throws Exception {
        Object built = new CallbackDispatcher(ArrayList.class.getConstructor(), 6).get();
        assertTrue(built instanceof ArrayList);
        Object allocated = new CallbackDispatcher(StringBuilder.class, 0).get();
        assertTrue(allocated instanceof StringBuilder);
    }
}
