/*
 * For four token types, l parses the held text into one structured result; for other types it
 * defers to vm. It walks tokens from a b99 over [startOffset, endOffset) and records each with its
 * index among all tokens and among tokens other than l86.d0. It splits the filtered indices into
 * runs at l86.t and passes those runs through a fixed chain of parsers. Each parser turns some
 * runs into nodes and hands the rest on. All nodes plus one node spanning the whole range go to
 * au7.A.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.ranges.IntRange;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class TextRunBuilder extends vm {
    @Override
    public final List l(u89 type, int startOffset, int endOffset) {
        if (type.equals(vs2.t) || type.equals(l86.J) || type.equals(l86.M) || type.equals(j18.k)) {
            CharSequence text = (CharSequence) this.b;
            // The text and bounds go to both state and lexer. lexer.b and lexer.g are set before
            // the loop, which stops when lexer.b becomes null.
            lmg state = new lmg();
            b99 lexer = new b99(state);
            lexer.d = text;
            lexer.e = startOffset;
            lexer.f = endOffset;
            state.c = text;
            state.f = startOffset;
            state.d = startOffset;
            state.e = startOffset;
            state.h = false;
            state.g = endOffset;
            state.b = 0;
            lexer.b = lexer.a();
            lexer.g = state.f;
            lexer.b();
            ArrayList tokens = new ArrayList();
            ArrayList filteredTokens = new ArrayList();
            while (true) {
                u89 tokenType = lexer.b;
                if (tokenType == null) {
                    break;
                }
                // An l86.d0 token keeps its place in tokens but gets -1 as its filtered index. For
                // example, A d0 B gives (0,0), (1,-1), (2,1).
                boolean skipped = tokenType.equals(l86.d0);
                wte token = new wte(lexer.b, lexer.g, lexer.h, tokens.size(), skipped ? -1 : filteredTokens.size());
                tokens.add(token);
                if (!skipped) {
                    filteredTokens.add(token);
                }
                // Advances: lexer.c becomes the current type and lexer.h the new lexer.g. b() is
                // called only while a token remains.
                lexer.b = lexer.c;
                lexer.g = lexer.h;
                if (lexer.b != null) {
                    lexer.b();
                }
            }
            il1 tokensCache = new il1();
            tokensCache.d = tokens;
            tokensCache.a = filteredTokens;
            tokensCache.b = lexer.d;
            tokensCache.c = RangesKt.until(lexer.e, lexer.f);
            int size = tokens.size();
            // Each stored index must equal its list position, otherwise sx5 is thrown.
            for (int i4 = 0; i4 < size; i4++) {
                if (((wte) tokens.get(i4)).d != i4) {
                    throw new sx5("");
                }
            }
            int size2 = filteredTokens.size();
            for (int i5 = 0; i5 < size2; i5++) {
                if (((wte) filteredTokens.get(i5)).e != i5) {
                    throw new sx5("");
                }
            }
            // The range is inclusive, so its last value equals the filtered count, one past the
            // final index.
            IntRange wholeRange = new IntRange(0, ((ArrayList) tokensCache.a).size());
            ArrayList ranges = new ArrayList();
            int last = wholeRange.getLast();
            int rangeStart = 0;
            // Split the whole range into pieces separated by l86.t tokens
            for (int i8 = 0; i8 <= last - 1; i8++) {
                // Example: with 5 filtered tokens and l86.t at index 2, last is 5 and the runs are
                // 0..1 and 3..5. Adjacent separators add no empty run.
                if (Intrinsics.areEqual(new irh(tokensCache, i8, (byte) 17).t(), l86.t)) {
                    if (rangeStart < i8) {
                        ranges.add(new IntRange(rangeStart, i8 - 1));
                    }
                    rangeStart = i8 + 1;
                }
                if (i8 == last - 1) {
                    break;
                }
            }
            // With no filtered tokens, last is 0 and no run is added.
            if (rangeStart < last) {
                ranges.add(new IntRange(rangeStart, last));
            }
            ArrayList parsedNodes = new ArrayList();
            ArrayList pendingRanges = new ArrayList();
            pendingRanges.add(ranges);
            // Parsers run in this order. Each one sees only the lists left by the one before, so
            // earlier parsers claim tokens first.
            List parsers = CollectionsKt.listOf(new oqc[]{new bp0(d83.z(new u89[]{l86.Z, j18.i}), (byte) 0), new nr0((byte) 0), new nr0((byte) 3), new nr0((byte) 1), new nr0((byte) 2), new nr0((byte) 4), new bp0(new ni2[]{new a26((byte) 0), new a26((byte) 1)}, (byte) 1)});
            Iterator it = parsers.iterator();
            while (it.hasNext()) {
                oqc parser = (oqc) it.next();
                ArrayList nextRanges = new ArrayList();
                Iterator it2 = ((List) pendingRanges).iterator();
                while (it2.hasNext()) {
                    List rangeList = (List) it2.next();
                    // result.a goes to the collected nodes and result.b becomes input for the next
                    // parser.
                    vzg result = parser.a(tokensCache, rangeList);
                    parsedNodes.addAll(result.a);
                    nextRanges.addAll(result.b);
                }
                pendingRanges = nextRanges;
            }
            // au7 gets a vm over the same text and the token cache.
            au7 builder = new au7(new vm(0, text), tokensCache);
            nqc wholeNode = new nqc(wholeRange, type);
            // wholeNode comes after every parsed node, and au7.A's single result is returned as a
            // one-element list.
            return Collections.singletonList(builder.A(CollectionsKt.plus(parsedNodes, (Iterable) Collections.singletonList(wholeNode))));
        }
        // Other token types get vm's result unchanged.
        return super.l(type, startOffset, endOffset);
    }

    public TextRunBuilder(int kind, CharSequence text) {
        super(kind, text);
    }
}
