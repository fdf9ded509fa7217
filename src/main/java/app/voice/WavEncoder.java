/*
 * Produces WAV (RIFF) data for 16-bit PCM in two ways. Static helpers write a full 44-byte header
 * followed by the audio to a file or an in-memory stream. An instance builder fills the header
 * array field: call buildHeader first, then writeSamples grows the array, rewrites the data chunk
 * header at offset 36 and appends the samples, and saveToFile writes the whole array out. Static
 * resamplers convert byte or short sample arrays between rates by accumulating weighted input
 * until each output slot is covered. The RMS and duration helpers need no instance state.
 */
package app.voice;

import app.codec.Decryptor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class WavEncoder {

	private final int intSize = 4;
	private final int shortSize = 2;
	private final int chunkIdSize = 4;

	private final int riffHeaderSize = intSize;
	/**
	 * Tag plus size is 8 bytes, which is why writeSamples starts at 44 - 8 = 36.
	 */
	private final int dataChunkHeaderSize = chunkIdSize + intSize;

	private final int formatChunkOffset = 24;
	private final int fmtChunkHeaderSize = intSize + chunkIdSize;

	/**
	 * 12 bytes of RIFF header, 24 of format chunk and 8 of data chunk header.
	 */
	private final int headerSize = 44;
	private final short audioFormat = 1; // uncompressed pcm;
	byte[] header;
	int position;
	int dataSize;

	/**
	 * Used only for the data size that writeSamples writes, independently of the channel count
	 * given to buildHeader.
	 */
	private final int channelCount = 2;

	/**
	 * Returns the same array when the lengths already match, otherwise a copy of the first outLen
	 * elements; an outLen above in.length makes arraycopy throw.
	 */
	public static byte[] truncateBytes(byte[] in, int outLen) {
		if (in.length == outLen) {
			return in;
		}
		byte[] out = new byte[outLen];
		System.arraycopy(in, 0, out, 0, outLen);
		return out;
	}

	/**
	 * Writes at the current position, and the size field is the current header array length.
	 */
	private void writeHeader(int sampleRate, short channelCount) {
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeInt(header.length);
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeFormatChunk(sampleRate, channelCount);
	}

	/**
	 * Each input sample adds ratio of its value to an accumulator, and an output is emitted each
	 * time the running position crosses 1.
	 */
	public static byte[] resampleBytes(byte[] in, int inLen, boolean isLeftRight, int oldSampleRate,
			int newSampleRate) {
		if (oldSampleRate == newSampleRate) {
			return truncateBytes(in, inLen);
		}
		// For example, 16000 to 8000 gives 0.5.
		double ratio = (double) newSampleRate / oldSampleRate;
		if (isLeftRight) {
			// Works in pairs, e.g. inLen 10 is 5 pairs, times 0.5 is 2.5, truncated to 2 pairs,
			// which is 4 bytes.
			int outLen = (int) (inLen / 2 * ratio) * 2;
			byte[] out = new byte[outLen];
			int idx, out_idx;
			double pos_n = 0, next_pos_n = 0;
			double key = 1;
			double a = 0, b = 0;

			// With ratio 0.5, the first sample leaves a = 0.5*s0. The second reaches position 1,
			// emits a + 0.5*s1, the mean of the two, and carries the remainder 0 into a. The loop
			// ends only when the output is full.
			for (idx = 0, out_idx = 0, next_pos_n = 0; out_idx < outLen;) {
				pos_n = next_pos_n;
				double r = in[idx++];
				double l = in[idx++];
				next_pos_n += ratio;
				if (next_pos_n >= 1) {
					next_pos_n -= 1;
					out[out_idx++] = (byte) Math.round(a + (key - pos_n) * r);
					out[out_idx++] = (byte) Math.round(b + (key - pos_n) * l);
					a = next_pos_n * r;
					b = next_pos_n * l;
				} else {
					a += r * ratio;
					b += l * ratio;
				}
				// last point
				if (idx >= inLen && out_idx < outLen) {
					out[out_idx++] = (byte) Math.round(a / next_pos_n);
					out[out_idx++] = (byte) Math.round(b / next_pos_n);
				}
			}
			return out;
		} else {
			int outLen = (int) (inLen * ratio);
			byte[] out = new byte[outLen];
			int idx, out_idx;
			double pos_n = 0, next_pos_n = 0;
			double key = 1;
			double a = 0;

			for (idx = 0, out_idx = 0, next_pos_n = 0; out_idx < outLen;) {
				pos_n = next_pos_n;
				double r = in[idx++];
				next_pos_n += ratio;
				if (next_pos_n >= 1) {
					next_pos_n -= 1;
					out[out_idx++] = (byte) Math.round(a + (key - pos_n) * r);
					a = next_pos_n * r;
				} else {
					a += r * ratio;
				}
				// last point
				if (idx >= inLen && out_idx < outLen) {
					out[out_idx++] = (byte) Math.round(a / next_pos_n);
				}
			}
			return out;
		}

	}

	public static short[] resampleShorts(short[] in, int inLen, boolean isLeftRight, int oldSampleRate,
			int newSampleRate) {

		// There is no equal-rate shortcut, but ratio 1 still copies: each step emits 0 + 1*r and
		// leaves a at 0.
		double ratio = (double) newSampleRate / oldSampleRate;
		if (isLeftRight) {
			// Same pair rounding as resampleBytes, e.g. 10 shorts at 0.5 gives 4.
			int outLen = (int) (inLen / 2 * ratio) * 2;
			short[] out = new short[outLen];
			int idx, out_idx;
			double pos_n = 0, next_pos_n = 0;
			double key = 1;
			double a = 0, b = 0;

			for (idx = 0, out_idx = 0, next_pos_n = 0; out_idx < outLen;) {
				pos_n = next_pos_n;
				double r = in[idx++];
				double l = in[idx++];
				next_pos_n += ratio;
				if (next_pos_n >= 1) {
					next_pos_n -= 1;
					out[out_idx++] = (short) Math.round(a + (key - pos_n) * r);
					out[out_idx++] = (short) Math.round(b + (key - pos_n) * l);
					a = next_pos_n * r;
					b = next_pos_n * l;
				} else {
					a += r * ratio;
					b += l * ratio;
				}
				// last point
				if (idx >= inLen && out_idx < outLen) {
					out[out_idx++] = (short) Math.round(a / next_pos_n);
					out[out_idx++] = (short) Math.round(b / next_pos_n);
				}
			}
			return out;
		} else {
			int outLen = (int) (inLen * ratio);
			short[] out = new short[outLen];
			int idx, out_idx;
			double pos_n = 0, next_pos_n = 0;
			double key = 1;
			double a = 0;
			for (idx = 0, out_idx = 0, next_pos_n = 0; out_idx < outLen;) {
				pos_n = next_pos_n;
				double r = in[idx++];
				next_pos_n += ratio;
				if (next_pos_n >= 1) {
					next_pos_n -= 1;
					out[out_idx++] = (short) Math.round(a + (key - pos_n) * r);
					a = next_pos_n * r;
				} else {
					a += r * ratio;
				}
				// last point
				if (idx >= inLen && out_idx < outLen) {
					out[out_idx++] = (short) Math.round(a / next_pos_n);
				}
			}
			return out;
		}
	}

	/**
	 * Builds the whole header in one pass from the data length and writes it, then the audio, to
	 * the file.
	 */
	private static void writeWavFile(ByteArrayOutputStream transformedStream, File waveFile, int numChannels,
			int sampleRate) throws IOException {
		byte[] audioData = transformedStream.toByteArray();
		try (DataOutputStream dos = new DataOutputStream(new FileOutputStream(waveFile))) {
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // ChunkID
			// RIFF size excludes the first 8 bytes, e.g. 1000 data bytes gives 1036.
			writeLeInt(dos, audioData.length + 44 - 8); // ChunkSize
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // Format
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // SubChunk1ID
			writeLeInt(dos, 16); // Subchunk1Size (16 for PCM)
			writeLeShort(dos, (short) 1); // AudioFormat (1 for PCM)
			writeLeShort(dos, (short) numChannels); // NumChannels
			writeLeInt(dos, sampleRate); // SampleRate
			// Two bytes per frame, e.g. 32000 at 16 kHz.
			writeLeInt(dos, sampleRate * 2); // ByteRate
			writeLeShort(dos, (short) 2); // BlockAlign
			writeLeShort(dos, (short) 16); // BitsPerSample
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // Subchunk2ID
			writeLeInt(dos, audioData.length); // Subchunk2Size
			dos.write(audioData); // Data
		}
	}

	/**
	 * Reads little-endian 16-bit pairs starting at offset; an odd trailing byte is skipped because
	 * the loop stops at offset + len - 1. With no whole sample it returns 1, and otherwise twice
	 * the RMS, e.g. samples 3 and -4 give sqrt(25/2)*2, about 7.07.
	 */
	public static double computeRms(byte[] buffer, int offset, int len) {
		// Calculate RMS (root mean square) of 16-bit little-endian samples
		double rms = 0;
		int samples = 0;
		int tmp;
		for (int i = offset; i < offset + len - 1; i += 2) {
			// The high byte keeps its sign through the cast, and masking the low byte stops sign
			// extension from spoiling the bits it is ORed into.
			tmp = (((int) buffer[i + 1]) << 8) | (buffer[i] & 0xff);
			if (tmp > Short.MAX_VALUE) {
				tmp -= 65536;
			}
			rms += tmp * tmp;
			samples++;
		}
		if (samples == 0) {
			return 1;
		}
		return 2 * Math.sqrt(rms / samples);
	
	}

	/**
	 * Takes the stream's current bytes and writes them as a WAV into dstWav.
	 */
	public static void writeWavCopy(ByteArrayOutputStream fnAudio, ByteArrayOutputStream dstWav, int numChannels,
			int sampleRate)
			throws IOException {
		byte[] audioData = fnAudio.toByteArray();
		writeWav(audioData,dstWav,numChannels,sampleRate);
	}
	public static void writeWav(byte[] audioData, ByteArrayOutputStream dstWav, int numChannels,
			int sampleRate)
			throws IOException {
		// Closing the DataOutputStream also closes dstWav, which has no effect on a
		// ByteArrayOutputStream, so dstWav.toByteArray() still works afterwards.
		try (DataOutputStream dos = new DataOutputStream(dstWav)) {
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // ChunkID
			writeLeInt(dos, audioData.length + 44 - 8); // ChunkSize
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // Format
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // SubChunk1ID
			writeLeInt(dos, 16); // Subchunk1Size (16 for PCM)
			writeLeShort(dos, (short) 1); // AudioFormat (1 for PCM)
			writeLeShort(dos, (short) numChannels); // NumChannels
			writeLeInt(dos, sampleRate); // SampleRate
			writeLeInt(dos, sampleRate * 2); // ByteRate
			writeLeShort(dos, (short) 2); // BlockAlign
			writeLeShort(dos, (short) 16); // BitsPerSample
			writeStreamTag(dos,Decryptor.decrypt(new byte[0],new byte[0])); // Subchunk2ID
			writeLeInt(dos, audioData.length); // Subchunk2Size
			dos.write(audioData); // Data
		}

	}

	/**
	 * Subtracts 36 and divides by sampleRate alone, e.g. a size of 16036 at 16000 gives 1000 ms.
	 */
	public static long bytesToMillis(long size, int sampleRate) {
		return (size - 36) * 1000 / sampleRate;
	}

	/**
	 * There is no bounds check, so writing past the header array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private void writeByte(byte b) {
		header[position++] = b;
	}

	/**
	 * Little-endian, e.g. 16 becomes 10 00 00 00.
	 */
	private void writeInt(int value) {
		writeByte((byte) (value & 0xFF));
		writeByte((byte) ((value >> 8) & 0xFF));
		writeByte((byte) ((value >> 16) & 0xFF));
		writeByte((byte) ((value >> 24) & 0xFF));
	}

	private void writeShort(short value) {
		writeByte((byte) (value & 0xFF));
		writeByte((byte) ((value >> 8) & 0xFF));
	}

	/**
	 * Only 4-character tags are written, each char cast to its low byte. Any other length writes
	 * nothing and leaves position unchanged.
	 */
	private void writeTag(String tag) {
		if (tag.length() != 4) {
			// invalid tag: nothing is written
			Decryptor.decrypt(new byte[0],new byte[0]);
			Decryptor.decrypt(new byte[0],new byte[0]);
			Decryptor.decrypt(new byte[0],new byte[0]);
			return;
		}
		for (int i = 0; i < 4; i++) {
			writeByte((byte) tag.charAt(i));
		}
	}
	/**
	 * DataOutputStream.write(int) keeps only the low 8 bits, so the two calls emit the low byte
	 * and then the high byte.
	 */
	private static void writeLeShort(DataOutputStream dos, short value) throws IOException {
		dos.write(value);
		dos.write(value >> 8);
	}

	private static void writeLeInt(DataOutputStream dos, int value) throws IOException {
		dos.write(value);
		dos.write(value >> 8);
		dos.write(value >> 16);
		dos.write(value >> 24);
	}

	/**
	 * Writes the low byte of every char, with no length check.
	 */
	private static void writeStreamTag(DataOutputStream dos, String tag) throws IOException {
		for (int i = 0; i < tag.length(); i++) {
			dos.write((char) tag.charAt(i));
		}
	}

	/**
	 * Lays out 4+4+4 bytes of RIFF header, a 24-byte format chunk, and then a 4-byte tag and a
	 * 4-byte size, 44 bytes in all. Both size fields are 0 at this stage. position is not reset
	 * here, so a new instance starts writing at 0.
	 */
	public byte[] buildHeader(int sampleRate, short channelCount) {
		header = new byte[headerSize];
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeInt(0);
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeFormatChunk(sampleRate, channelCount);
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeInt(0);
		return header;
	}

	/**
	 * end is inclusive, e.g. offset 0 and end 99 is 100 samples, and the array grows to 44 + 200 =
	 * 244 bytes. The size field written is dataSize times the channelCount field, 200 here. The
	 * RIFF size written by buildHeader is left as it is.
	 */
	public void writeSamples(short[] data, int offset, int end) {
		dataSize = end - offset + 1;
		header = Arrays.copyOf(header, headerSize + dataSize * shortSize);
		position = headerSize - dataChunkHeaderSize;
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeInt(dataSize * channelCount);
		for (int i = offset; i <= end; i++) {
			writeShort(data[i]);
		}
	}

	/**
	 * Writes 24 bytes, e.g. 16000 Hz mono gives a byte rate of 32000 and a block align of 2, with
	 * 16 bits per sample.
	 */
	public void writeFormatChunk(int sampleRate, short channelCount) {
		writeTag(Decryptor.decrypt(new byte[0],new byte[0]));
		writeInt(16);
		writeShort(audioFormat);
		writeShort(channelCount);
		writeInt(sampleRate);
		writeInt(sampleRate * channelCount * shortSize);
		writeShort((short) (channelCount * shortSize));
		writeShort((short) (8 * shortSize));
	}

	/**
	 * Writes the whole array, header and any samples. Either I/O exception is printed and the
	 * method returns false.
	 */
	public boolean saveToFile(String fileName) {
		try {
			File wavFile = new File(fileName);
			FileOutputStream fos = new FileOutputStream(wavFile);
			fos.write(header);
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
}
