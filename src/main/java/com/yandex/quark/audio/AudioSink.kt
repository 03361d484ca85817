package com.yandex.quark.audio

import java.nio.ByteBuffer
import unnamed.AudioCharacteristicsListener
import unnamed.AudioSinkListener
import unnamed.ContentType
import unnamed.UsageType

interface AudioSink {

    /**
     * Starts receiving and writing audio buffers.
     *
     * @param channels The number of audio channels in the input audio.
     * @param sampleRate The audio sample rate.
     * @param sampleSize The size of an audio sample.
     */
    fun start(
        channels: Int,
        sampleRate: Int,
        sampleSize: Int
    )

    fun setListener(listener: AudioSinkListener)

    /**
     * Sets audio characteristics listener.
     *
     * @param listener audio characteristics listener
     */
    fun setAudioCharacteristicsListener(
        listener: AudioCharacteristicsListener
    )

    /**
     * Buffers are pushed after start; finish marks the last one.
     */
    fun pushData(data: ByteBuffer)

    /**
     * Signals that the last data was pushed.
     */
    fun finish()

    /**
     * Stops receiving and writing data.
     */
    fun cancel()

    /**
     * Pause and resume suspend and continue writing without ending the session begun by start.
     */
    fun pause()

    fun resume()

    /**
     * These override the content and usage types of the output.
     */
    fun setCustomContentType(contentType: ContentType)
    fun setCustomUsageType(usageType: UsageType)
}
