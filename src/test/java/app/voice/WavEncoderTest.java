package app.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The PCM/WAV rules that the voice evaluation's recording rests on. */
public class WavEncoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writeWavPutsLittleEndianSizesAndRatesBeforeTheData() throws Exception {
        byte[] audio = new byte[100];
        audio[99] = 42;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        WavEncoder.writeWav(audio, out, 1, 16000);
        byte[] wav = out.toByteArray();
        // The four-letter chunk tags are hidden strings (empty here), so only the numeric fields stand.
        ByteBuffer header = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(100 + 36, header.getInt(0)); // chunk size
        assertEquals(16, header.getInt(4));       // format chunk size
        assertEquals(1, header.getShort(8));      // PCM
        assertEquals(1, header.getShort(10));     // channels
        assertEquals(16000, header.getInt(12));   // sample rate
        assertEquals(32000, header.getInt(16));   // byte rate: two bytes a sample
        assertEquals(16, header.getShort(22));    // bits per sample
        assertEquals(100, header.getInt(24));     // data size
        assertEquals(28 + 100, wav.length);
        assertEquals(42, wav[wav.length - 1]);
    }

    @Test
    public void rmsReadsSignedLittleEndianSamples() {
        // samples 300 and -300: the RMS is 300, reported doubled
        byte[] pcm = {(byte) 0x2c, 0x01, (byte) 0xd4, (byte) 0xfe};
        assertEquals(600.0, WavEncoder.computeRms(pcm, 0, 4), 1e-9);
        assertEquals(1.0, WavEncoder.computeRms(pcm, 0, 1), 1e-9); // no whole sample
    }

    @Test
    public void samplesWrittenAfterTheHeaderFollowItInTheSavedFile() {
        WavEncoder encoder = new WavEncoder();
        encoder.buildHeader(16000, (short) 1);
        encoder.writeSamples(new short[]{1, 2, 3, 4, 5, 6, 7, 8}, 0, 7);
        File wav = new File(folder.getRoot(), "samples.wav");
        assertTrue(encoder.saveToFile(wav.getPath()));
        assertEquals(44 + 8 * 2, wav.length()); // the 44-byte header, then two bytes a sample
    }
}
