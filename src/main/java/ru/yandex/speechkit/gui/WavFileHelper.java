package ru.yandex.speechkit.gui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ru.yandex.speechkit.SoundFormat;
import ru.yandex.speechkit.SoundInfo;

public class WavFileHelper {
    private static final ByteOrder WAV_HEADER_ENDIANNESS = ByteOrder.LITTLE_ENDIAN;
    private static final int WAV_HEADER_SIZE = 44;
    private static final int PCM_SUBCHUNK_SIZE = 16;
    private static final short PCM_FORMAT = 1;
    private static final short BITS_PER_SAMPLE = 16;

    /**
     * Преобразование массива из четырех байт в {@code int} согласно {@link #WAV_HEADER_ENDIANNESS}.
     *
     * @param array массив байт, которые будут преобразованы. Минимальный размер равен четырем байтами.
     * @return {@code int} полученный из первых четырех байт массива.
     */
    private static int byteArrayToInt(final byte [] array) {
        // Reads the first four bytes little-endian. For example, {0x44, 0xAC, 0x00, 0x00} gives
        // 44100.
        return ByteBuffer.wrap(array, 0, 4).order(WAV_HEADER_ENDIANNESS).getInt();
    }

    /**
     * Преобразование массива байт в {@code short} согласно {@link #WAV_HEADER_ENDIANNESS}.
     *
     * @param array массив байт, которые будут преобразованы. Минимальный размер равен четырем байтами.
     * @return {@code short} полученный из первых двух байт массива.
     */
    private static short byteArrayToShort(final byte [] array) {
        // The wrap covers four bytes, so the array must have at least four bytes even though
        // getShort uses only the first two. For example, {0x01, 0x00, ..} gives 1.
        return ByteBuffer.wrap(array, 0, 4).order(WAV_HEADER_ENDIANNESS).getShort();
    }

    /**
     * Преобразование {@code int} в массив байт.
     *
     * @param value преобразуемое значение
     * @return массив байт согласно {@link #WAV_HEADER_ENDIANNESS}.
     */
    private static byte [] intToByteArray(final int value) {
        return ByteBuffer.allocate(4).order(WAV_HEADER_ENDIANNESS).putInt(value).array();
    }

    /**
     * Чтение только информации о записи в формате WAV в потоке.
     * <p>Заголовок читается последовательно с текущей позиции потока, позиционирование указателя не производится.</p>
     *
     * @param inputStream входной поток откуда вычитываются данные формата WAV. Уже должен быть в нужном для чтения
     *     состоянии.
     * @return полученная информация о WAV.
     * @throws IOException ошибки ввода-вывода.
     */
    public static WavFileInfo parseWavHeader(final InputStream inputStream) throws IOException {
        // Assumes the canonical 44-byte layout, with a 16-byte fmt chunk followed directly by the
        // data chunk. The six skips pass 22 bytes: RIFF id, RIFF size, WAVE, "fmt ", chunk size
        // and audio format.
        final byte [] bytes = new byte [4];
        inputStream.skip(4);
        inputStream.skip(4);
        inputStream.skip(4);
        inputStream.skip(4);
        inputStream.skip(4);
        inputStream.skip(2);
        // Channel count is at offset 22 and sample rate at 24.
        inputStream.read(bytes, 0, 2);
        final short channelCount = byteArrayToShort(bytes);
        inputStream.read(bytes, 0, 4);
        final int sampleRate = byteArrayToInt(bytes);
        // Skips the byte rate at offset 28. Offset 32, the block-align field, is read as
        // sampleSize.
        inputStream.skip(4);
        inputStream.read(bytes, 0, 2);
        final short sampleSize = byteArrayToShort(bytes);
        // Skips bits per sample at 34 and the "data" id at 36. The data size is at 40, leaving the
        // stream at the first PCM byte.
        inputStream.skip(2);
        inputStream.skip(4);
        inputStream.read(bytes, 0, 4);
        final int dataSize = byteArrayToInt(bytes);

        // sampleSize comes from the block-align field, which writeSoundBufferToWavFile fills from
        // getSampleSize(), so the two round-trip.
        return new WavFileInfo(new SoundInfo(SoundFormat.PCM, channelCount, sampleRate, sampleSize, 0), dataSize);
    }

    /**
     * Преобразование {@code short} в массив байт.
     *
     * @param value преобразуемое значение
     * @return массив байт согласно {@link #WAV_HEADER_ENDIANNESS}.
     */
    private static byte [] shortToByteArray(final short value) {
        return ByteBuffer.allocate(2).order(WAV_HEADER_ENDIANNESS).putShort(value).array();
    }

    /**
     * Записать фрагмент PCM звука в файл.
     *
     * @param soundInfo информация о звуке
     * @param destinationFile файл для записи
     * @param soundBuffer аудиобуфер
     */
    public static void writeSoundBufferToWavFile(final SoundInfo soundInfo, final File destinationFile,
            final ByteArrayOutputStream soundBuffer) {
        try {
            final byte [] audioData = soundBuffer.toByteArray();
            final int audioDataSize = audioData.length;
            final DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(destinationFile));
            try {
            dataOutputStream.writeBytes("RIFF");
            // RIFF size counts everything after this field: 4 for "WAVE", 24 for the fmt chunk and
            // 8 for the data header, which is 36. For example, 1000 audio bytes give 1036, and the
            // file is 1044 bytes.
            dataOutputStream.write(intToByteArray(36 + audioDataSize), 0, 4);
            dataOutputStream.writeBytes("WAVE");
            dataOutputStream.writeBytes("fmt ");
            dataOutputStream.write(intToByteArray(PCM_SUBCHUNK_SIZE), 0, 4);
            dataOutputStream.write(shortToByteArray(PCM_FORMAT), 0, 2);
            dataOutputStream.write(shortToByteArray((short) soundInfo.getChannelCount()), 0, 2);
            dataOutputStream.write(intToByteArray(soundInfo.getSampleRate()), 0, 4);
            dataOutputStream.write(intToByteArray(soundInfo.getSampleRate() * soundInfo.getSampleSize()), 0, 4);
            // The block-align slot takes soundInfo's sample size, while bits per sample is always
            // written as 16.
            dataOutputStream.write(shortToByteArray((short) soundInfo.getSampleSize()), 0, 2);
            dataOutputStream.write(shortToByteArray(BITS_PER_SAMPLE), 0, 2);
            dataOutputStream.writeBytes("data");
            dataOutputStream.write(intToByteArray(audioDataSize), 0, 4);
            dataOutputStream.write(audioData);
            } finally {
                dataOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Простейшая обертка для подготовки буфера для проигрывания.
     * <p>Вся работа сводится к тому, что бы вычитать данные и сохранить информацию с предоставлением методов доступа.
     * </p>
     */
    public static class WavFile {
        /**
         * dataSize is taken from the header as-is and is not checked against the bytes actually in
         * the asset.
         */
        private final WavFileInfo info;
        private final ByteBuffer buffer;

        /**
         * Прочитать .wav файл из ассета: заголовок и данные PCM.
         *
         * @param context контекст приложения, необходим для доступа к ассетам.
         * @param assetPath путь к ассету.
         * @throws IOException ошибки ввода-вывода.
         */
        public WavFile(final Context context, final String assetPath) throws IOException {
            final DataInputStream inputStream = new DataInputStream(context.getAssets().open(assetPath));
            try {
                info = parseWavHeader(inputStream);
                buffer = ByteBuffer.allocateDirect(info.getDataSize());
                inputStream.readFully(buffer.array(), 0, info.getDataSize());
                inputStream.close();
            } catch (final IOException e) {
                inputStream.close();
                throw e;
            }
        }

        /**
         * @return буфер с данными PCM.
         */
        public ByteBuffer getBuffer() {
            return buffer;
        }

        /**
         * @return информация о записи.
         */
        public SoundInfo getInfo() {
            return info.getInfo();
        }
    }

    /**
     * Информация о записи в формате WAV.
     */
    public static class WavFileInfo {
        private final SoundInfo info;
        private final int dataSize;

        WavFileInfo(final SoundInfo info, final int dataSize) {
            this.info = info;
            this.dataSize = dataSize;
        }

        /**
         * @return размер данных PCM.
         */
        public int getDataSize() {
            return dataSize;
        }

        /**
         * @return описание PCM.
         */
        public SoundInfo getInfo() {
            return info;
        }
    }
}
