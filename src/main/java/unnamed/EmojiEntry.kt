package unnamed

/**
 * One emoji of the metadata TranslatorManager's emoji constructor reads: the item at index of the
 * metadata list the manager holds (translator).
 */
class EmojiEntry(val repo: TranslatorManager, val index: Int) {
    fun metadataItem(): EmojiMetadataTable = (repo.translator as EmojiMetadataTable).item(index)

    /** The codepoint at i of the emoji's sequence (field 16); 0 when the field is absent. */
    fun codepointAt(i: Int): Int {
        val item = metadataItem()
        val offset = item.fieldOffset(16)
        return if (offset != 0) item.buffer.getInt(item.vectorStart(offset) + i * 4) else 0
    }
}
