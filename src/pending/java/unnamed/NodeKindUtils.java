/*
 * Computes bitmasks that describe which interfaces a Modifier node or element implements, and runs
 * invalidation work for the bits chosen by a mask. cachedNodeKind derives a node's bits from type
 * checks and caches them per class in kindCache, aggregateKind unions them across delegating
 * nodes, and invalidateSubtree walks a node and its delegates, giving each its share of the mask
 * for invalidateNode. The phase argument changes what invalidateNode does: phases 1 and 2 move a
 * counter on the node's state, and several actions are skipped in phase 2.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class NodeKindUtils {
   public static final av9 kindCache;

   static {
      av9 ignoredMap = c7a.a;
      kindCache = new av9();
   }

   /**
    * A ListenerBase handles its own kind bits o and passes only the remaining mask bits down its
    * delegate chain p, linked through f, so its own bits are never sent to its delegates. Example:
    * mask -1 with o = 3 acts on bits 1 and 2 here and gives each delegate every other bit.
    */
   public static final void invalidateSubtree(Modifier.Node node, int mask, int phase) {
      if (node instanceof ListenerBase) {
         ListenerBase delegating = (ListenerBase)node;
         int selfKind = delegating.o;
         invalidateNode(node, selfKind & mask, phase);
         int remaining = ~selfKind & mask;

         for(Modifier.Node child = delegating.p; child != null; child = child.f) {
            invalidateSubtree(child, remaining, phase);
         }

         return;
      }

      invalidateNode(node, mask & node.c, phase);
   }

   public static final void invalidateNode(Modifier.Node node, int mask, int phase) {
      // In phase 0 nothing runs unless node.U0() is true; phases 1 and 2 always proceed.
      if (phase != 0 || node.U0()) {
         if ((mask & 2) != 0 && node instanceof MediaSampleReader) {
            CoroutineFlows.v((MediaSampleReader)node);
            if (phase == 2) {
               ComposableCache.S(node, 2).m1();
            }
         }

         if ((mask & 128) != 0 && phase != 2) {
            ComposableCache.U(node).F();
         }

         if ((4194304 & mask) != 0 && phase != 2) {
            ComposableCache.U(node).V(false);
         }

         NodeState state;
         // Bit 256 keeps a counter in state.Y: phase 1 raises it, phase 2 lowers it, phase 0
         // leaves it. Outside phase 2, a nonzero count with q, r and X all false reaches the
         // owner; a positive count is also registered with the tracker and X is set so the check
         // cannot pass again, then owner.M(null) runs.
         if ((mask & 256) != 0 && node instanceof f87) {
            if (phase != 1) {
               if (phase == 2) {
                  state = ComposableCache.U(node);
                  state.b0(state.Y - 1);
               }
            } else {
               state = ComposableCache.U(node);
               state.b0(state.Y + 1);
            }

            if (phase != 2) {
               state = ComposableCache.U(node);
               if (state.Y != 0 && !state.q() && !state.r() && !state.X) {
                  iv owner = (iv)qg8.a(state);
                  ah6 tracker = (ah6)owner.G0.e;
                  if (state.Y > 0) {
                     ((xv9)tracker.b).c(state);
                     state.X = true;
                  }

                  owner.M(null);
               }
            }
         }

         if ((mask & 4) != 0 && node instanceof av5) {
            ClipUtils.z((av5)node);
         }

         if ((mask & 8) != 0 && node instanceof fpc) {
            state = ComposableCache.U(node);
            state.r = true;
         }

         if ((mask & 64) != 0 && node instanceof nua) {
            ViewUtils4.L((nua)node);
         }

         if ((mask & 2048) != 0 && node instanceof ChangeListener2) {
            ChangeListener2 listener = (ChangeListener2)node;
            yo1.g();
            listener.onEvent(yo1.a);
            if (yo1.f()) {
               DivRenderUtils.visitChildren(listener);
            }
         }

         if ((mask & 4096) != 0 && node instanceof zq6) {
            JsonWriter2.v((zq6)node);
         }

         if ((mask & 2097152) != 0 && node instanceof kt7 && phase == 2) {
            ((kt7)node).q0();
         }

      }
   }

   /**
    * Invalidates every kind bit in phase 0; a node whose n is false is only logged as unattached
    * and is still processed.
    */
   public static final void autoInvalidate(Modifier.Node node) {
      if (!node.n) {
         DebugLog.b("autoInvalidateUpdatedNode called on unattached node");
      }

      invalidateSubtree(node, -1, 0);
   }

   /**
    * Kind bits for a modifier element: bit 1 is always set, a cg8 element adds bit 2 (giving 3),
    * and a d51 element returns with 524288 added.
    */
   public static final int nodeKindFlags(tm9 element) {
      int kind;
      if (element instanceof cg8) {
         kind = 3;
      } else {
         kind = 1;
      }

      if (element instanceof zu5) {
         kind |= 4;
      }

      if (element instanceof ModifierElementMarker) {
         kind |= 8;
      }

      if (element instanceof h7b) {
         kind |= 16;
      }

      if (element instanceof pna) {
         kind |= 256;
      }

      if (element instanceof mua) {
         kind |= 64;
      }

      if (element instanceof d51) {
         return 524288 | kind;
      }

      return kind;
   }

   // Computes the kind bits for the node's class once and caches them per class.
   public static final int cachedNodeKind(Modifier.Node node) {
      int kind = node.c;
      // Only a zero c on the node falls back to the per-class lookup; a nonzero c is returned
      // without touching the cache.
      if (kind != 0) {
         return kind;
      } else {
         Class nodeClass = node.getClass();
         av9 cache = kindCache;
         int index = cache.d(nodeClass);
         if (index >= 0) {
            return cache.c[index];
         } else {
            int flags;
            if (node instanceof MediaSampleReader) {
               flags = 3;
            } else {
               flags = 1;
            }

            if (node instanceof av5) {
               flags |= 4;
            }

            if (node instanceof fpc) {
               flags |= 8;
            }

            if (node instanceof i7b) {
               flags |= 16;
            }

            if (node instanceof ym9) {
               flags |= 32;
            }

            if (node instanceof nua) {
               flags |= 64;
            }

            // una and nf8 are mutually exclusive here: una gives 4194304 only, nf8 gives 4194432
            // (4194304 plus 128), and cc9 adds 128 only when neither applies.
            if (node instanceof una) {
               flags |= 4194304;
            } else if (!(node instanceof nf8)) {
               if (node instanceof cc9) {
                  flags |= 128;
               }
            } else {
               flags |= 4194432;
            }

            if (node instanceof f87) {
               flags |= 256;
            }

            if (node instanceof as6) {
               flags |= 1024;
            }

            if (node instanceof ChangeListener2) {
               flags |= 2048;
            }

            if (node instanceof zq6) {
               flags |= 4096;
            }

            if (node instanceof KeyEventListener) {
               flags |= 8192;
            }

            if (node instanceof wu) {
               flags |= 16384;
            }

            if (node instanceof ao2) {
               flags |= 32768;
            }

            if (node instanceof cef) {
               flags |= 262144;
            }

            if (node instanceof d51) {
               flags |= 524288;
            }

            if (node instanceof kt7) {
               flags |= 2097152;
            }

            if (node instanceof lj8) {
               flags |= 8388608;
            }

            // Stored under the node's class, so later instances of that class reuse these flags;
            // this holds because every flag comes from a type check alone.
            cache.g(flags, nodeClass);
            return flags;
         }
      }
   }

   /**
    * Unions the ListenerBase's own bits o with the aggregate of each delegate, recursing through
    * nested delegators; other nodes use cachedNodeKind.
    */
   public static final int aggregateKind(Modifier.Node node) {
      if (node instanceof ListenerBase) {
         ListenerBase delegating = (ListenerBase)node;
         int kind = delegating.o;

         for(Modifier.Node child = delegating.p; child != null; child = child.f) {
            kind |= aggregateKind(child);
         }

         return kind;
      } else {
         return cachedNodeKind(node);
      }
   }

   public static final boolean isInvalidatingKind(int kind) {
      // True when bit 128 or bit 4194304 is set; for example 4194432 from an nf8 node qualifies.
      return (kind & 128) != 0 | (kind & 4194304) != 0;
   }
}
