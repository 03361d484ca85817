/*
 * Cursor that keeps a current offset and a pending mark, with its source and node held as untyped
 * fields. Move methods take a pair from the source and check it and the mark against the node;
 * offset changes when the node accepts the move. Read methods hand out the mark once and then
 * clear it, and seek methods set the mark from a table held by the node. Different methods cast
 * source and node to different types, so which methods work depends on what a caller stored there.
 */
package unnamed;

public final class SeekableCursor implements ChunkSource, SeekTarget, ChunkReader {
    /**
     * -1 means no position; createCursor and getSource both check for it.
     */
    public long offset;
    public Object source;
    public Object node;
    /**
     * Negative once consumed; a non-negative mark is handed out encoded as -(mark+2).
     */
    public long mark;

    @Override
    public Position createCursor() {
        // An unset offset is reported and yields null instead of a position.
        if (this.offset != -1L) {
            return new SourcePosition((DataSink) this.source, this.offset, (byte) 0);
        } else {
            ErrorReporter.report();
            return null;
        }
    }

    @Override
    public boolean moveFiltered(long targetOffset, SncMode filterMode) {
        LongPair3 pair = (LongPair3) ((Producer) this.source).invoke();
        // With no pair produced, nothing is checked and the call still reports true.
        if (pair != null) {
            IndexBuffer node = (IndexBuffer) this.node;
            long mark = this.mark;
            // An invalid pair or an out-of-range mark fails the move before the node is asked.
            if (!pair.isValid() || !IndexBuffers.isInRange(node, mark)) {
                return false;
            }

            long currentOffset = this.offset;
            // A refused move leaves offset unchanged but still returns true.
            if (((IndexBufferImpl) node).tryMove(pair, targetOffset, currentOffset, filterMode, false)) {
                this.offset = targetOffset;
            }
        }

        return true;
    }

    @Override
    public long consumeOffsetAt(BufferedDataReader reader) {
        long mark = this.mark;
        long result;
        // Worked example: a mark of 10 is reset to -1 and the call returns -12. Later calls return
        // -1 until a seek sets a new mark. -(mark+2) is at most -2, so it never equals the -1 used
        // for no mark.
        if (mark >= (long) 0) {
            this.mark = -1L;
            result = -(mark + (long) 2);
        } else {
            result = -1L;
        }

        return result;
    }

    @Override
    public boolean moveTo(long targetOffset) {
        LongPair3 pair = (LongPair3) ((Producer) this.source).invoke();
        if (pair != null) {
            IndexBuffer node = (IndexBuffer) this.node;
            long mark = this.mark;
            if (!pair.isValid() || !IndexBuffers.isInRange(node, mark)) {
                return false;
            }

            long currentOffset = this.offset;
            SncMode mode = HttpSupport.zeroSnc;
            if (((IndexBufferImpl) node).tryMove(pair, targetOffset, currentOffset, mode, false)) {
                this.offset = targetOffset;
            }
        }

        return true;
    }

    @Override
    public long readChunk(ExtractorInput input) {
        // Follows the same one-shot rule as consumeOffsetAt, so whichever of the two runs first
        // takes the mark.
        long mark = this.mark;
        long result;
        if (mark >= (long) 0) {
            this.mark = -1L;
            result = -(mark + (long) 2);
        } else {
            result = -1L;
        }

        return result;
    }

    @Override
    public Seekable getSource() {
        // Same unset-offset rule as createCursor, but goes through requireValid and builds a
        // SeekMap with tag 1 instead of tag 0.
        ComposeComponents.requireValid(this.offset != -1L);
        return new SeekMap((DataSink) this.source,
                this.offset,
                (byte) 1);
    }

    @Override
    public void seek(long position) {
        long[] values = ((LongArrayPair) this.node).first;
        // mark takes the table entry at the index the binary search returns for position, so the
        // table must be sorted.
        this.mark = values[AudioVersion.binarySearchFloor(values, position, true)];
    }

    @Override
    public boolean moveWithFlags(long offset, SncMode mode, int flag) {
        LongPair3 pair = (LongPair3) ((Producer) this.source).invoke();
        if (pair != null) {
            IndexBuffer node = (IndexBuffer) this.node;
            // The mark is read on entry, before the listener runs.
            long mark = this.mark;
            if (!pair.isValid()) {
                return false;
            }

            IndexBufferImpl impl = (IndexBufferImpl) node;
            MoveListener listener;
            if ((listener = impl.moveListener) != null) {
                listener.invoke(Boolean.FALSE, pair, new Offset(offset), mode);
            }

            // Unlike the other moves, offset is set without asking the node, and the result comes
            // only from the range check.
            this.offset = offset;
            return IndexBuffers.isInRange(impl, mark);
        } else {
            // A missing pair fails here, whereas moveTo and moveFiltered report true in that case.
            return false;
        }
    }

    @Override
    public void seekOffset(long position) {
        long[] values = ((LongArrayPair) this.node).first;
        // Same as seek, but uses IoUtil's search.
        this.mark = values[IoUtil.binarySearchFloor(values, position, true)];
    }

    @Override
    public boolean moveBackTo(long backOffset) {
        LongPair3 pair = (LongPair3) ((Producer) this.source).invoke();
        if (pair != null) {
            IndexBuffer node = (IndexBuffer) this.node;
            long mark = this.mark;
            if (!pair.isValid()) {
                return false;
            }

            long currentOffset = this.offset;
            SncMode mode = HttpSupport.zeroSnc;
            IndexBufferImpl impl = (IndexBufferImpl) node;
            if (impl.tryMove(pair, backOffset, currentOffset, mode, false)) {
                this.offset = backOffset;
            }

            // The range check runs after the move attempt, so offset may already have changed when
            // false is returned.
            return IndexBuffers.isInRange(impl, mark);
        } else {
            return false;
        }
    }

    @Override
    public void runCallback() {
        // Works only when node is an IndexBufferImpl; if it has no cancel action, nothing runs.
        CancelAction action = ((IndexBufferImpl) ((IndexBuffer) this.node)).cancelAction;
        if (action != null) {
            action.invoke();
        }
    }

    public SeekableCursor(byte kind, long start) {
        // Both branches set offset to start and mark to 65536 past it; for example, start 1000
        // gives mark 66536.
        switch (kind) {
            case 4:
                if (this.source != null) {
                    ErrorReporter.report();
                    throw null;
                }

                this.offset = start;
                this.mark = start + (long) 65536;
                return;
            default:
                ComposeComponents.requireValid(this.source == null);
                this.offset = start;
                this.mark = start + (long) 65536;
        }
    }

    /**
     * Leaves offset and mark at 0 and both objects null, so offset is not the -1 unset value.
     */
    public SeekableCursor() {
    }
}
