package ru.yandex.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.zip.ZipInputStream;

/**
 * This is class responsible for performing commmon IO operations withoud rethrowing exceptions
 * in such operations.
 *
 * It's public interface contains providers for android content, files and 'magic wrappers' for stream closing.
 */

public class IOUtils
{
    public static boolean isFileWritable(String filePath) {
        // Blank paths give false. The file must already exist, so a new file in a writable folder
        // also gives false.
        if (StringUtils.isBlank(filePath)) {
            return false;
        }

        File file = new File(filePath);
        return file.exists() && file.canWrite() ;
    }

    private static long getAvailableSpaceLegacy(String filePath) {
        // -1 means StatFs rejected the path.
        long result = -1;
        try {
            StatFs stat = new StatFs(filePath);
            long blockSize = stat.getBlockSize();
            // blockSize is long, so the multiplication is done in long and does not overflow past
            // 2 GiB as an int product would.
            result = stat.getAvailableBlocks() * blockSize;
        } catch (IllegalArgumentException ex) {
        }
        return result;

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private static long getAvailableBytesApi18(String filePath) {
        // -1 means StatFs rejected the path.
        long res = -1;
        try {
            StatFs fsStats = new StatFs(filePath);
            res = fsStats.getAvailableBytes();
        }
        catch (IllegalArgumentException ignored)
        {
        }
        return res;
    }

    private static long getAvailableSpace(String filePath) {
        // getAvailableBytes exists only from API 18. Older releases multiply block count by block
        // size.
        if (Build.VERSION.SDK_INT < 18) {
            return getAvailableSpaceLegacy(filePath);
        }
        return getAvailableBytesApi18(filePath);
    }

    /**
     * Получение информации о пути к папке с кэшем
     *
     * @param context Контекст
     * @return Путь к папке с кэшем, либо null, если папка не существует
     */
    public static String getExternalCacheDirPath(Context context)
    {
        final File extCacheDir = context.getExternalCacheDir();
        if (null == extCacheDir)
        {
            return null;
        }

        // Null when external storage is not available. A trailing slash is added so callers can
        // append a file name directly.
        String absolutePath = extCacheDir.getAbsolutePath();
        if (!absolutePath.endsWith("/"))
        {
            absolutePath += '/';
        }
        return absolutePath;
    }

    /**
     * Получение информации о пути к папке с данными приложения
     *
     * @param context Контекст
     * @return Путь к папке с данными, либо null, если папка не существует
     */
    public static String getExternalFilesDirPath(Context context)
    {
        final File extFilesDir = context.getExternalFilesDir(null);
        if (null == extFilesDir)
        {
            return null;
        }

        // A trailing slash is added here too, so callers can append a file name directly.
        String absolutePath = extFilesDir.getAbsolutePath();
        if (!absolutePath.endsWith("/"))
        {
            absolutePath += '/';
        }
        return absolutePath;
    }

    public static boolean hasEnoughSpace(String path, long size) {
        long availableSpace = getAvailableSpace(path);
        // The comparison is strictly greater, so equal free space counts as not enough. An invalid
        // path (-1) is never enough for a size of 0 or more.
        return availableSpace > size;
    }

    public static int copy(InputStream source, OutputStream destination) throws IOException
    {
        byte[] buffer = new byte[4096];
        // Neither stream is flushed or closed here. Above Integer.MAX_VALUE bytes the data is
        // still fully copied, but -1 is returned instead of the count.
        long result = copyStream (source, destination, buffer);
        //long readed bytes to int, largest value should be Integer.MAX_VALUE
        return result > Integer.MAX_VALUE ? -1: (int) result;
    }

    private static long copyStream(final InputStream source, final OutputStream destination, final byte[] buffer) throws IOException
    {
        long readedBytes = 0;

        while (true)
        {
            int readed = source.read(buffer);
            if (-1 == readed)
            {
                break;
            }

            destination.write(buffer, 0, readed);
            readedBytes += readed;
        }
        return readedBytes;
    }

    /**
     * Read stream in blocks
     * @param stream InputStream
     * @return blocks read of a source passed stream
     *
     */
    private static String readStream(InputStream stream) throws IOException {
        char[] chars = new char[8192];
        StringBuilder result = new StringBuilder();
        BufferedReader reader = null;
        try
        {
            // Input is decoded as UTF-8. Closing the reader also closes the passed stream.
            reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
            int readed;
            while ((readed = reader.read(chars, 0, chars.length)) != -1)
            {
                result.append(String.copyValueOf(chars, 0, readed));
            }
        }
        finally
        {
            IOUtils.closeStream(reader);
        }

        return result.toString();
    }

    /**
     * Чтение Asset-файла.
     *
     * @param assetManager Сервис для чтения Asset-ов
     * @param assetName    Имя читаемого файла
     * @return Содержимое файла, или null, если не удалось открыть файл или произошла ошибка ввода-вывода
     */
    public static String readAsset(AssetManager assetManager, String assetName)
    {
        InputStream inputStream = null;
        String content = null;

        try
        {
            // Returns null on any IOException, including a missing asset. The message is only
            // logged.
            inputStream = assetManager.open(assetName);
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            // Bytes are decoded with the platform default charset, unlike readFile, which uses
            // UTF-8.
            content = new String(buffer);
        }
        catch (IOException e)
        {
            Log.logWarning(e.getMessage());
        }
        finally
        {
            closeStream(inputStream);
        }

        return content;
    }


    /**
     * Запись в файл строку
     * @param context Context
     * @param fileName Имя файла
     * @param data Строка, которую нужно записать 
     */
    public static boolean writeFile(Context context, String fileName, String data)
    {
        FileOutputStream fos = null;
        try
        {
            // MODE_PRIVATE replaces any existing file of that name rather than appending.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // This also uses the default charset. Any exception, including a null data argument,
            // gives false, and the finally block still closes the stream.
            fos.write(data.getBytes());
            fos.flush();
        }
        catch (Exception e)
        {
            Log.logWarning(e.getMessage());
            return false;
        }
        finally
        {
            closeStream(fos);
        }

        return true;
    }

    /**
     * Запись в файл массива байт
     * @param context Context
     * @param fileName Имя файла
     * @param bytes Массив байт, который нужно записать
     */
    public static boolean writeFile(Context context, String fileName, byte [] bytes)
    {
        FileOutputStream fos = null;
        try
        {
            // MODE_PRIVATE replaces any existing file. Any exception, including null bytes, gives
            // false.
            fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            fos.write(bytes);
            fos.flush();
        }
        catch (Exception e)
        {
            Log.logWarning(e.getMessage());
            return false;
        }
        finally
        {
            closeStream(fos);
        }

        return true;
    }

    /**
     * Чтение файла, находящегося в памяти устройства.
     *
     * @param context  Контекст приложения, выполняющего чтение (используется для доступа к данным приложения)
     * @param filename Имя файла
     * @return Содержимое файла, если файл существует и его удалось прочитать, иначе null
     */
    public static String readFile(Context context, String filename)
    {
        String result = null;
        FileInputStream inputStream = null;

        try
        {
            inputStream = context.openFileInput(filename);

            result = readStream(inputStream);

        }
        catch (Exception e)
        {
            Log.logWarning(e.getMessage());
        }
        finally
        {
            closeStream(inputStream);
        }

        // Blank content is reported as null, the same as a missing or unreadable file, so callers
        // cannot tell them apart.
        if (StringUtils.isBlank(result))
        {
            return null;
        }
        else
        {
            return result;
        }
    }

    /**
     * Total size in bytes of the files under path, counted recursively; 0 for a missing path.
     */
    public static long getDirectorySize(String path) {
        return path == null ? 0 : getDirectorySize(new File(path));
    }

    /**
     * Size in bytes of a file or of everything under a directory; 0 for a missing path.
     */
    public static long getSize(String path) {
        return getDirectorySize(path);
    }

    private static long getDirectorySize(File f) {
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    /**
     * Delete file or folder. Be carrefull with folder deletion.It will wipe whole folder tree
     *
     * @param f File
     * @return was file/folder deleted or not
     */
    public static boolean deleteFile(File f) {
        // A null f throws NullPointerException.
        if (f.isDirectory()) {
            return deleteRecursively(f);
        } else {
            return f.delete();
        }
    }

    /**
     * Delete folder recursively. WARNING: it will delete ALL files and folders in folder you passed in args
     *
     * @param f File folder for delete
     * @return was file deleted or not
     */
    private static boolean deleteRecursively(File f) {
        if (f.exists()) {
            File[] files = f.listFiles();
            // A null listing returns false and leaves f in place.
            if(files == null) return false;
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    file.delete();
                }
            }
        }
        // The result reflects only f, because child results are not checked. If children remain, f
        // is not deleted and false is returned. A missing f also gives false.
        return f.delete();
    }


    /**
     * Закрытие соединения по HTTP с проглатыванием ошибок.
     *
     * @param connection Соединение по HTTP, закрыть которое необходимо
     */
    public static void disconnectQuietly(HttpURLConnection connection)
    {
        if (connection != null)
        {
            try
            {
                connection.disconnect();
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Асинхронное закрытие соединения по HTTP.
     * Асинхронно выполняется только на версиях Android 4.4+ (API 19), на более ранних версиях
     * соединение закрывается в текущем потоке.
     *
     * @param connection Соединение по HTTP, закрыть которое необходимо
     */
    public static void disconnectAsync(final HttpURLConnection connection, ExecutorService executor)
    {
        // Below API 19 the disconnect runs on the calling thread. On 19 and above, a null executor
        // or connection makes the call do nothing.
        if (Build.VERSION.SDK_INT >= 19)
        {
            if (executor != null && connection != null)
                executor.submit(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        disconnectQuietly(connection);
                    }
                });
        }
        else
        {
            disconnectQuietly(connection);
        }
    }

    /**
     * Закрытие курсора с логированием ошибки
     *
     * @param cursor Курсор, который необходимо закрыть
     */
    public static void closeCursor(Cursor cursor)
    {
        // Already-closed cursors are skipped. Close errors are logged, not thrown.
        if (cursor != null && !cursor.isClosed())
        {
            try
            {
                cursor.close();
            }
            catch (Exception e)
            {
                Log.logError(e);
            }
        }
    }

    /**
     * Закрытие БД с логированием ошибки
     *
     * @param db БД, которую необходимо закрыть
     */
    public static void closeDatabase(SQLiteDatabase db)
    {
        if (db != null)
        {
            try
            {
                db.close();
            }
            catch (Exception e)
            {
                Log.logError(e);
            }
        }
    }

    /**
     * Закрытие stream-ов с проглатыванием ошибок
     *
     * @param closeable Класс, занимающийся вводом-выводом, который необходимо закрыть
     */
    public static void closeStream(Closeable closeable)
    {
        // Null is ignored and close errors are swallowed, so this can sit in finally blocks
        // without replacing the exception already in flight.
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * Закрытие ZipEntry с проглатыванием ошибок
     *
     * @param zip ZipInputStream, для которого нужно закрыть ZipEntry
     */
    public static void closeZipEntry(ZipInputStream zip)
    {
        if (zip != null)
        {
            try
            {
                // Only the current entry is closed. The stream stays open for getNextEntry.
                zip.closeEntry();
            }
            catch (Exception e)
            {
            }
        }
    }

    public static boolean fileExists(String filePath)
    {
        return new File(filePath).exists();
    }

    /** OfflineData's name for fileExists. */
    public static boolean exists(String filePath)
    {
        return fileExists(filePath);
    }

    public static String joinPath(String... pathes)
    {
        // At least one part is required, because with none pathes[0] throws. joinPath("a", "b",
        // "c") gives "a/b/c".
        File result = new File(pathes[0]);
        for (int i = 1; i < pathes.length; ++i)
        {
            result = new File(result, pathes[i]);
        }
        return result.getPath();
    }

    /**
     *  Returns file MD5 digest of a FileInputSteam
     *
     * @param file
     * @return MD5 hash of FileInputStream as an string
     */
    public static String fileMd5(File file) {

        byte[] digest;

        MessageDigest complete = null;

        try {
            // Returns null when MD5 is unavailable or the file cannot be opened.
            complete = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            Log.logError("Exception while getting digest", e);
            return null;
        }

        InputStream fis = null;

        try {
            fis = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            Log.logError("Exception while getting FileInputStream", e);
            return null;
        }

        byte[] buffer = new byte[8192];
        int numRead;

        String result = null;

        try {
            // Reading stops at the first call returning 0 or -1.
            do {
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead > 0);

            digest = complete.digest();
            BigInteger bigInt = new BigInteger(1, digest);
            String md5 = bigInt.toString(16);

            // BigInteger.toString drops leading zero digits. Padding to 32 and turning spaces into
            // zeros restores them, so a digest starting 00 1a still prints as "001a..." instead of
            // 30 characters.
            result = String.format("%32s", md5).replace(' ', '0');
        } catch (IOException e) {
            // A read error returns null, and the finally block still closes the stream.
            return result;
        }
        finally {
            IOUtils.closeStream(fis);
        }

        return result;
    }
}
