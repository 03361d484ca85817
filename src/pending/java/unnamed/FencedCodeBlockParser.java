/*
 * Recognises opening code fences for a block parser. canStart and createBlocks both rely on
 * matchFence, which splits a line into its fence run and info text. createBlocks records the fence
 * and any info string as productions, then returns a SetextUnderlineParser built with that fence.
 */
package unnamed;
import kotlin.ranges.IntRange;

import kotlin.text.MatchResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class FencedCodeBlockParser implements BlockProvider {
   /**
    * The pattern allows up to three spaces, then three or more tildes or backticks as group 1,
    * then info text without backticks as group 2, which may be empty.
    */
   public static final PatternMatcher FENCE_PATTERN = new PatternMatcher("^ {0,3}(~~~+|```+)([^`]*)$");

   @Override
   public final boolean canStart(BlockConstraints state, LinePosition row) {
      return matchFence(state, row) != null;
   }

   @Override
   public final List createBlocks(LinePosition row, ProductionCollector builder, ParsingState state) {
      BlockConstraints constraints = state.constraints;
      FenceInfo fence = matchFence(constraints, row);
      if (fence == null) {
         return kotlin.collections.EmptyList.INSTANCE;
      } else {
         String info = fence.info;
         // The info text ends the line, so it starts at the line end minus its length: for three
         // backticks followed by kotlin, the marker range covers the backticks and the info range
         // covers the six letters.
         int infoStart = row.lineEndOffset() - info.length();
         builder.addProductions((Collection) Collections.singletonList(new ProductionEntry(new IntRange(row.offset, infoStart), UiHelpers.FENCE_MARKER)));
         if (info.length() > 0) {
            builder.addProductions((Collection) Collections.singletonList(new ProductionEntry(new IntRange(infoStart, row.lineEndOffset()), UiHelpers.FENCE_INFO)));
         }

         return Collections.singletonList(new SetextUnderlineParser(constraints, builder, fence.fence));
      }
   }

   // Matches a fence only when it starts at the line's expected indent
   public static FenceInfo matchFence(BlockConstraints constraints, LinePosition row) {
      int offset = row.offsetInLine;
      String line = row.line;
      String missing = null;
      // A line indented differently from what the constraints expect never starts a fence.
      if (offset == TextEditor.indentOf(constraints, line)) {
         MatchResult match = PatternMatcher.find(FENCE_PATTERN, line.substring(offset));
         if (match != null) {
            RegexGroups groups = match.getGroups();
            RegexGroup fenceGroup = groups.get(1);
            String fence;
            if (fenceGroup != null) {
               fence = fenceGroup.value;
            } else {
               fence = null;
            }

            RegexGroup infoGroup = groups.get(2);
            String info;
            if (infoGroup != null) {
               info = infoGroup.value;
            } else {
               info = missing;
            }

            return new FenceInfo(fence, info);
         }
      }

      return null;
   }
}
