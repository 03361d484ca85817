/*
 * Extends ConstraintSet with helpers that turn link objects into layout constraints. createAnchor
 * builds one of seven Atom types from an AnchorType, and newConnection turns an anchor link into a
 * ConstraintConnection that carries a margin. applyConstraints walks the links in order. A
 * connection goes through connect() with its margin, while a plain anchor link writes anchor
 * fields straight into the per-id entry of the inherited constraints map, creating that entry on
 * first use. invokeWithId hands a callback the view's id together with this set.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintSet;
import kotlin.jvm.functions.Function1;
import android.view.View;

import java.util.HashMap;

import unnamed.anchorlink.ConstraintLink;

public final class ConstraintSetHelper extends ConstraintSet {
    /**
     * Reuses the link's endpoints and adds the margin i; both endpoints must be Atom instances or
     * the casts throw ClassCastException.
     */
    public static ConstraintConnection newConnection(ConstraintAnchorLink link, int i) {
        return new ConstraintConnection((Atom) link.source, (Atom) link.target, i);
    }

    public static Atom createAnchor(AnchorType type, int i) {
        // Ordinals 0 through 6 each pick a distinct Atom class, all built with byte 2 and the
        // given int. Any other ordinal goes to ErrorReporter.unreachable and yields null if that
        // call returns.
        switch (type.ordinal()) {
            case 0:
                return new FirstAnchorAtom((byte) 2, i);
            case 1:
                return new SecondAnchorAtom((byte) 2, i);
            case 2:
                return new ThirdAnchorAtom((byte) 2, i);
            case 3:
                return new FourthAnchorAtom((byte) 2, i);
            case 4:
                return new ByteIntPair((byte) 2, i);
            case 5:
                return new ByteIntValue((byte) 2, i);
            case 6:
                return new SeventhAnchorAtom((byte) 2, i);
            default:
                ErrorReporter.unreachable();
                return null;
        }
    }

    /**
     * Links apply in array order, so a later link for the same view and side overwrites an earlier
     * one. An unsupported pair of kinds returns from the whole method and leaves the remaining
     * links unapplied. An empty array changes nothing.
     */
    public final void applyConstraints(ConstraintLink... constraintLinkArr) {
        for (ConstraintLink constraintLink : constraintLinkArr) {
            if (constraintLink instanceof ConstraintConnection) {
                // The view id and side come from the source Atom, and the target id and side come
                // from the target Atom.
                Atom atom = (Atom) constraintLink.source;
                int id = atom.id;
                int kind = atom.getKind();
                Atom atom2 = (Atom) constraintLink.target;
                // connect takes the start id and side, then the end id and side, then the margin
                // from the connection.
                connect(id, kind, atom2.id, atom2.getKind(), ((ConstraintConnection) constraintLink).margin);
            } else if (constraintLink instanceof ConstraintAnchorLink) {
                Atom atom3 = (Atom) constraintLink.source;
                int id2 = atom3.id;
                int kind2 = atom3.getKind();
                Atom atom4 = (Atom) constraintLink.target;
                int id3 = atom4.id;
                int kind3 = atom4.getKind();
                Integer key = Integer.valueOf(id2);
                HashMap hashMap = this.constraints;
                // Creating the entry here means the get below finds a widget for an id seen for
                // the first time.
                if (!hashMap.containsKey(key)) {
                    hashMap.put(id2, new ConstraintWidget2());
                }
                ConstraintWidget2 widget = (ConstraintWidget2) hashMap.get(id2);
                if (widget != null) {
                    ConstraintAnchors anchors = widget.anchors;
                    // Kinds follow ConstraintSet's side constants: 1 left, 2 right, 3 top, 4
                    // bottom, 5 baseline, 6 start, 7 end. Each side accepts only targets on the
                    // same axis.
                    switch (kind2) {
                        case 1:
                            if (kind3 == 1) {
                                // Setting one field and clearing its rival with -1 keeps a single
                                // left constraint; a link to the left side of view 7 gives
                                // leftToLeft 7 and leftToRight -1.
                                anchors.leftToLeft = id3;
                                anchors.leftToRight = -1;
                                break;
                            } else if (kind3 == 2) {
                                anchors.leftToRight = id3;
                                anchors.leftToLeft = -1;
                                break;
                            } else {
                                // An incompatible target side logs a message and returns, which
                                // abandons the remaining links too.
                                Logger4.report("left to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 2:
                            if (kind3 == 1) {
                                anchors.rightToLeft = id3;
                                anchors.rightToRight = -1;
                                break;
                            } else if (kind3 == 2) {
                                anchors.rightToRight = id3;
                                anchors.rightToLeft = -1;
                                break;
                            } else {
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 3:
                            if (kind3 == 3) {
                                // Top and bottom constraints also clear all three baseline fields,
                                // and baseline constraints clear the top and bottom fields, so the
                                // anchors written here exclude each other.
                                anchors.topToTop = id3;
                                anchors.topToBottom = -1;
                                anchors.baselineToBaseline = -1;
                                anchors.baselineToTop = -1;
                                anchors.baselineToBottom = -1;
                                break;
                            } else if (kind3 == 4) {
                                anchors.topToBottom = id3;
                                anchors.topToTop = -1;
                                anchors.baselineToBaseline = -1;
                                anchors.baselineToTop = -1;
                                anchors.baselineToBottom = -1;
                                break;
                            } else {
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 4:
                            if (kind3 == 4) {
                                anchors.bottomToBottom = id3;
                                anchors.bottomToTop = -1;
                                anchors.baselineToBaseline = -1;
                                anchors.baselineToTop = -1;
                                anchors.baselineToBottom = -1;
                                break;
                            } else if (kind3 == 3) {
                                anchors.bottomToTop = id3;
                                anchors.bottomToBottom = -1;
                                anchors.baselineToBaseline = -1;
                                anchors.baselineToTop = -1;
                                anchors.baselineToBottom = -1;
                                break;
                            } else {
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 5:
                            if (kind3 == 5) {
                                anchors.baselineToBaseline = id3;
                                anchors.bottomToBottom = -1;
                                anchors.bottomToTop = -1;
                                anchors.topToTop = -1;
                                anchors.topToBottom = -1;
                                break;
                            } else if (kind3 == 3) {
                                anchors.baselineToTop = id3;
                                anchors.bottomToBottom = -1;
                                anchors.bottomToTop = -1;
                                anchors.topToTop = -1;
                                anchors.topToBottom = -1;
                                break;
                            } else if (kind3 == 4) {
                                anchors.baselineToBottom = id3;
                                anchors.bottomToBottom = -1;
                                anchors.bottomToTop = -1;
                                anchors.topToTop = -1;
                                anchors.topToBottom = -1;
                                break;
                            } else {
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 6:
                            if (kind3 == 6) {
                                // Start and end pair only with start or end, never with left or
                                // right.
                                anchors.startToStart = id3;
                                anchors.startToEnd = -1;
                                break;
                            } else {
                                if (kind3 == 7) {
                                    anchors.startToEnd = id3;
                                    anchors.startToStart = -1;
                                    break;
                                }
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        case 7:
                            if (kind3 == 7) {
                                anchors.endToEnd = id3;
                                anchors.endToStart = -1;
                                break;
                            } else if (kind3 == 6) {
                                anchors.endToStart = id3;
                                anchors.endToEnd = -1;
                                break;
                            } else {
                                Logger4.report("right to ", ConstraintSet.kindName(kind3), " undefined");
                                return;
                            }
                        // A source kind outside 1..7 logs both kind names and stops processing.
                        default:
                            Logger2.report(ConstraintSet.kindName(kind2), " to ", ConstraintSet.kindName(kind3), " unknown");
                            return;
                    }
                }
            } else {
                // A link of neither known type is treated as unreachable, and the return ends the
                // loop if the reporter does not throw.
                ErrorReporter.unreachable();
                return;
            }
        }
    }

    /**
     * Passes the view's id plus this set to the callback inside a ViewIdHolder, and the callback's
     * return value is ignored.
     */
    public final void invokeWithId(View view, Function1 function1) {
        function1.invoke(new ViewIdHolder(view.getId(), this));
    }
}
