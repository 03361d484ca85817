/*
 * Loads a native library by name, and if that fails extracts lib<name>.so from the app's APK files
 * into a private per-library directory and loads it by absolute path. The extracted file carries
 * the version in its name, so one version is extracted once and reused by later calls. The entry
 * is chosen by the primary ABI's fallback chain, then the secondary's, and the first APK that
 * yields the file wins. The ABI source and the loader are interfaces with defaults, and every
 * failure reaches the caller as LoadException.
 */
package ru.yandex.mt.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import java.io.File
import java.io.InputStream
import java.util.Enumeration
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import ru.yandex.mt.android.utils.AbiUtil
import ru.yandex.mt.io.Files

object LibraryLoader {
    @JvmStatic
    @Throws(LoadException::class)
    fun load(
        context: Context,
        name: String,
        version: String,
        abiProvider: AbiProvider = AbiProvider.defaultProvider,
        nativeLoader: NativeLoader = NativeLoader.defaultLoader
    ) {
        try {
            // Any exception here, not only a link failure, sends the call to extraction.
            nativeLoader.loadByName(name)
        } catch (ignore: Exception) {
            extractAndLoad(context, name, version, abiProvider, nativeLoader)
        }
    }

    @Throws(LoadException::class)
    private fun extractAndLoad(
        context: Context,
        name: String,
        version: String,
        abiProvider: AbiProvider,
        nativeLoader: NativeLoader
    ) {
        val libDir = getLibDir(context, name)
        val libFile = File(libDir, getVersionedLibFileName(name, version))
        val libFileName = getLibFileName(name)

        // Only existence is checked, not content; for example, name "foo" and version "2" reuse
        // libfoo-2.so if it is already present.
        if (!libFile.exists()) {
            var extractedLib = false
            // The base APK comes first, then the splits; the loop stops at the first successful
            // extraction.
            for (apkPath in getApkPaths(context)) {
                extractedLib = extractFromApk(apkPath, libFile, libFileName, abiProvider)
                if (extractedLib) {
                    break
                }
            }
            if (!extractedLib) throw LoadException("Couldn't extract $libFileName from APK!")
        }

        try {
            nativeLoader.loadAbsolute(libFile.absolutePath)
        } catch (e: Exception) {
            // Wraps the loader's message so callers handle a single exception type.
            throw LoadException(e.message)
        }
    }

    /**
     * getDir creates the directory if it is missing; each library name gets its own directory.
     */
    private fun getLibDir(context: Context, name: String) = context.getDir("lib_" + name, Context.MODE_PRIVATE)

    interface AbiProvider {
        val primaryAbi: String
        val secondaryAbi: String

        companion object {
            val defaultProvider: AbiProvider = object : AbiProvider {
                override val primaryAbi: String
                    get() {
                        return AbiUtil.getPrimaryAbi()
                    }

                override val secondaryAbi: String
                    get() {
                        return AbiUtil.getSecondaryAbi()
                    }
            }
        }
    }

    /**
     * Each ABI maps to itself, then to older ABIs the same device can run, in order of preference;
     * an ABI missing from this map yields no candidates.
     */
    private val abiFallbacks = mapOf(
        "arm64-v8a" to listOf("arm64-v8a", "armeabi-v7a", "armeabi"),
        "armeabi-v7a" to listOf("armeabi-v7a", "armeabi"),
        "armeabi" to listOf("armeabi"),
        "x86_64" to listOf("x86_64", "x86"),
        "x86" to listOf("x86")
    )

    interface NativeLoader {
        @Throws(Exception::class)
        fun loadAbsolute(path: String)

        @Throws(Exception::class)
        fun loadByName(name: String)

        companion object {
            val defaultLoader: NativeLoader = object : NativeLoader {
                @SuppressLint("UnsafeDynamicallyLoadedCode")
                @Throws(Exception::class)
                override fun loadAbsolute(path: String) {
                    // UnsatisfiedLinkError is an Error, so catch (Exception) in load and
                    // extractAndLoad would not see it; rethrowing it as Exception lets those
                    // blocks handle it.
                    try {
                        System.load(path)
                    } catch (e: UnsatisfiedLinkError) {
                        throw Exception(e)
                    }
                }

                @Throws(Exception::class)
                override fun loadByName(name: String) {
                    try {
                        System.loadLibrary(name)
                    } catch (e: UnsatisfiedLinkError) {
                        throw Exception(e)
                    }
                }
            }
        }
    }

    private fun ensureParentDir(file: File) {
        val parentFolder = file.parentFile
        if (parentFolder != null) Files.prepareDirectory(parentFolder, false)
    }

    @SuppressLint("SetWorldReadable")
    private fun extractFile(
        stream: InputStream,
        file: File
    ): Boolean {
        try {
            Files.copyToFile(stream, file)
        } catch (e: Exception) {
            // A partial copy is removed so a later call does not find the versioned file and skip
            // extraction.
            Files.deleteFile(file)
            return false
        }

        // True only if all three calls succeed, and && stops at the first failure; read and
        // execute are granted to all users, write to the owner only.
        return with(file) {
            @Suppress("DEPRECATION")
            setReadable(true, false) &&
                    @Suppress("DEPRECATION")
                    setExecutable(true, false) &&
                    setWritable(true)
        }
    }

    private fun extractFromApk(
        apkPath: String,
        libFile: File,
        libFileName: String,
        abiProvider: AbiProvider
    ): Boolean {
        try {
            val apk = ZipFile(apkPath)
            // use closes the zip on every exit path, including the early return false.
            apk.use {
                val entryMap = indexEntriesByDir(apk, libFileName)
                // Null when no candidate directory holds the file, so the caller goes on to the
                // next APK.
                val entry = entryMap.findEntryForAbi(abiProvider) ?: return false
                Files.prepareFile(libFile)
                ensureParentDir(libFile)
                return extractFile(apk.getInputStream(entry), libFile)
            }
        } catch (ignore: Exception) {
            return false
        }
    }

    private fun getLibFileName(name: String) = "lib$name.so"
    private fun getVersionedLibFileName(name: String, version: String) = "lib$name-$version.so"

    private fun Map<String, ZipEntry>.findEntryForAbi(abiProvider: AbiProvider): ZipEntry? {
        // The primary ABI's whole chain is tried before the secondary's.
        return findEntryForAbiName(abiProvider.primaryAbi) ?: findEntryForAbiName(abiProvider.secondaryAbi)
    }

    private fun Map<String, ZipEntry>.findEntryForAbiName(abi: String): ZipEntry? {
        // For example, primary "arm64-v8a" tries arm64-v8a, then armeabi-v7a, then armeabi, and
        // returns the first entry present.
        return abiFallbacks[abi]?.firstNotNullOfOrNull { abiCandidate -> this[abiCandidate] }
    }

    private fun getApkPaths(context: Context): Set<String> {
        val applicationInfo = context.applicationInfo
        val apkPaths = setOf(applicationInfo.sourceDir)
        // splitSourceDirs needs API 21 and is null when the app has no splits.
        if (Build.VERSION.SDK_INT >= 21) {
            applicationInfo.splitSourceDirs?.let { splitSourceDirs -> return apkPaths + splitSourceDirs }
        }
        return apkPaths
    }

    /**
     * Keys are the directory that directly holds each entry named libFileName; for example,
     * "lib/x86/libfoo.so" maps to "x86". Entries with no directory are skipped, and a later entry
     * under the same directory name replaces an earlier one.
     */
    private fun indexEntriesByDir(zipFile: ZipFile, libFileName: String): Map<String, ZipEntry> {
        val entryMap = mutableMapOf<String, ZipEntry>()
        val entries: Enumeration<out ZipEntry> = zipFile.entries()
        while (entries.hasMoreElements()) {
            val entry: ZipEntry = entries.nextElement()
            val path = entry.name.split(File.separator)
            if (path.size < 2) continue
            val dirName = path[path.size - 2]
            val fileName = path[path.size - 1]
            if (libFileName == fileName)
                entryMap[dirName] = entry
        }
        return entryMap
    }

    class LoadException(message: String?) : Exception(message)
}
