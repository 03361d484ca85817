/*
 * Stores up to five captured values plus a kind byte, and routes invoke to one of several bodies.
 * Most kinds cast the captures, take the Composer from the first argument and call one composable
 * with fixed changed flags. Kind 10 instead handles one JSON field by name and writes it into the
 * captured holders. Kind 12 reads keyframe elements from an XML parser into a list. The typed
 * constructors fix the kind and the slot each capture goes into, and that layout must match the
 * casts in that kind's case. Throwables from any body are rethrown unchanged.
 */
package unnamed;
import unnamed.glancecard.Background;
import unnamed.glancecard.Backgrounds;
import unnamed.glancecard.CardContentLambda;
import unnamed.glancecard.CardStyle;
import unnamed.glancecard.ContainerKt;
import unnamed.glancecard.IconBackground;
import unnamed.glancecard.IconHolder;
import unnamed.glancecard.ImageIconSource;
import unnamed.glancecard.TintedIconSource;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;
import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.tabletl.Timeline;
import unnamed.keyframes.KeyframeInflater;
import unnamed.keyframes.ValueType;
import unnamed.cbl2.OverlayContent;
import androidx.compose.ui.focus.FocusState;
import com.yandex.passport.internal.upgrader.JsonArrays;

// One class for several two-argument lambdas; "index" selects the body in invoke.
public final class ComposeBlockLambda2 implements Function2 {
   /**
    * Each value that is not 11 or 12 and has no case of its own falls through to the item-row body
    * in default.
    */
   public final byte index;

   /**
    * What each slot holds depends on index. For kind 5, first is the Modifier and second to fifth
    * are the counter and the callbacks, whatever order the constructor parameters come in.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * Stores the modifier in first although it is the last captured parameter, because case 5 reads
    * it from there.
    */
   public ComposeBlockLambda2(ScanCounter scanCounter, Function0 onFirst, Function0 onSecond, Function1 onResult, Modifier modifier, int mask) {
      this.index = 5;

      this.second = scanCounter;
      this.third = onFirst;
      this.fourth = onSecond;
      this.fifth = onResult;
      this.first = modifier;
   }

   /**
    * Captures the output holders for kind 10. invoke writes parsed fields into these same objects,
    * so the caller reads the results through its own references after the JSON object is consumed.
    */
   public ComposeBlockLambda2(IntHolder tab, Ref.ObjectRef rows, TableModel tableModel, ArrayList timelines, ArrayList headers, ArrayList headerComments) {
      this.index = 10;

      this.first = tab;
      this.second = rows;
      this.third = timelines;
      this.fourth = headers;
      this.fifth = headerComments;
   }

   /**
    * The caller picks the kind, and the five values must be in the slot order that kind's case
    * casts them from.
    */
   public ComposeBlockLambda2(Object first, Object second, Object third, Object fourth, Object fifth, byte index) {
      this.index = index;

      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   public ComposeBlockLambda2(Object first, Object second, Object third, Object fourth, Object fifth, int mask, byte index) {
      this.index = index;

      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   /**
    * Puts modifier in first and text in second, matching the casts in case 6.
    */
   public ComposeBlockLambda2(String text, TextSpec textSpec, Modifier modifier, TextStyle positionKey, CacheIndexStore cacheIndexStore, int mask) {
      this.index = 6;

      this.second = text;
      this.third = textSpec;
      this.first = modifier;
      this.fourth = positionKey;
      this.fifth = cacheIndexStore;
   }

   /**
    * Puts scope in third, callback in fourth and content in fifth, which is not parameter order
    * but is what case 9 expects.
    */
   public ComposeBlockLambda2(Modifier modifier, MutableState valueSetter, Function2 content, OverlayContent scope, Function0 callback) {
      this.index = 9;

      this.first = modifier;
      this.second = valueSetter;
      this.fifth = content;
      this.third = scope;
      this.fourth = callback;
   }

   @Override
   public final Object invoke(Object input, Object extra) {
      // Wraps every body so that any Throwable, checked or not, leaves through sneakyThrow without
      // being wrapped.
      try {
         byte index = this.index;
         ValueType resultType = null;
         // Sentinel that rememberedValue returns when the slot has nothing stored yet; cases 1 and
         // 9 compare against it to decide whether to create a callback.
         Object empty = Composer.Companion.getEmpty();
         boolean defaultFlag = false;
         Unit unit = Unit.INSTANCE;
         Object fifth = this.fifth;
         Object fourth = this.fourth;
         Object third = this.third;
         Object second = this.second;
         Object first = this.first;

         switch (index) {
            case 0: {
               Modifier modifier = (Modifier) first;
               Shape shape = (Shape) second;
               BrushSpec brush = (BrushSpec) third;
               PaintSpec paint = (PaintSpec) fourth;
               Function2 content = (Function2) fifth;
               Composer composer = (Composer) input;
               MediaComposeUtils.renderActionCard(modifier, shape, brush, paint, content, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
               return unit;
            }
            case 1: {
               ComposeDialogFragment3 screen = (ComposeDialogFragment3) first;
               // The four states are the ones ContentLambda3 collects (collectAsState).
               androidx.compose.runtime.State flagState = (androidx.compose.runtime.State) second;
               androidx.compose.runtime.State inputState = (androidx.compose.runtime.State) third;
               androidx.compose.runtime.State textState = (androidx.compose.runtime.State) fourth;
               androidx.compose.runtime.State secondFlagState = (androidx.compose.runtime.State) fifth;
               Composer composer = (Composer) input;
               int changed = (Integer) extra;
               // The body is skipped only when the low two bits of changed equal 2 and the
               // composer is skipping. For example, changed = 2 while skipping jumps to the group
               // end, and changed = 0 always composes.
               if (((changed & 3) != 2 ? true : defaultFlag || !composer.getSkipping())) {
                  InputValue inputValue = (InputValue) inputState.getValue();
                  String text = (String) textState.getValue();
                  boolean flag = (Boolean) flagState.getValue();
                  boolean secondFlag = (Boolean) secondFlagState.getValue();
                  DialogViewModel viewModel = screen.getViewModel();
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  // Each rememberedValue and updateRememberedValue pair uses the next slot in
                  // order. These four remember blocks must keep running in the same order on every
                  // composition, or callbacks would be read from the wrong slots.
                  Object onTextChanged = composer.rememberedValue();
                  // A new method reference is made only when the view model instance changed or
                  // nothing is stored. Otherwise the stored one is reused, so InputContent gets
                  // the same callback object across recompositions.
                  if (viewModelChanged || onTextChanged == empty) {
                     onTextChanged = new MethodReference1(1, viewModel, DialogViewModel.class, "onTextChanged", "onTextChanged(Ljava/lang/String;)V", 0,
                           (byte) 10);
                     composer.updateRememberedValue(onTextChanged);
                  }
                  Function1 textCallback = (Function1) onTextChanged;
                  // Uses `|` rather than `||`, so both change checks always run and the sequence
                  // of recorded slots stays fixed.
                  boolean stateChanged = composer.changedInstance(screen) | composer.changed(flagState);
                  Object onFlagChanged = composer.rememberedValue();
                  if (stateChanged || onFlagChanged == empty) {
                     onFlagChanged = new ScreenStateLambda(screen, flagState, (byte) 15);
                     composer.updateRememberedValue(onFlagChanged);
                  }
                  Function1 flagCallback = (Function1) onFlagChanged;
                  DialogViewModel buttonViewModel = screen.getViewModel();
                  boolean buttonViewModelChanged = composer.changedInstance(buttonViewModel);
                  Object onButtonClick = composer.rememberedValue();
                  if (buttonViewModelChanged || onButtonClick == empty) {
                     onButtonClick = new MethodReference0(0, buttonViewModel, DialogViewModel.class, "onButtonClick", "onButtonClick()V", 0, (byte) 17);
                     composer.updateRememberedValue(onButtonClick);
                  }
                  Function0 buttonCallback = (Function0) onButtonClick;
                  DialogViewModel keyboardViewModel = screen.getViewModel();
                  boolean keyboardViewModelChanged = composer.changedInstance(keyboardViewModel);
                  Object onKeyboardDone = composer.rememberedValue();
                  if (keyboardViewModelChanged || onKeyboardDone == empty) {
                     onKeyboardDone = new MethodReference0(0, keyboardViewModel, DialogViewModel.class, "onKeyboardDoneClick", "onKeyboardDoneClick()V", 0,
                           (byte) 18);
                     composer.updateRememberedValue(onKeyboardDone);
                  }
                  Function0 keyboardCallback = (Function0) onKeyboardDone;
                  boolean screenChanged = composer.changedInstance(screen);
                  Object onCloseClick = composer.rememberedValue();
                  if (screenChanged || onCloseClick == empty) {
                     onCloseClick = new MethodReference0(0, screen, ComposeDialogFragment3.class, "onCloseClick", "onCloseClick()V", 0, (byte) 19);
                     composer.updateRememberedValue(onCloseClick);
                  }
                  InputContentKt.InputContent(inputValue, text, flag, secondFlag, textCallback, flagCallback, buttonCallback, keyboardCallback, (Function0) onCloseClick, composer, 0);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 2: {
               Function0 firstAction = (Function0) first;
               ScreenModel model = (ScreenModel) second;
               Function0 secondAction = (Function0) third;
               Function0 thirdAction = (Function0) fourth;
               Function0 fourthAction = (Function0) fifth;
               Composer composer = (Composer) input;
               ScreenContentKt.ScreenContent(firstAction, model, secondAction, thirdAction, fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
            case 3: {
               TextValue2 textValue = (TextValue2) first;
               String text = (String) second;
               Function1 onTextChange = (Function1) third;
               Function0 onAction = (Function0) fourth;
               FocusState focusState = (FocusState) fifth;
               Composer composer = (Composer) input;
               ComposeUtils.ContentBlock(textValue, text, onTextChange, onAction, focusState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
            case 4: {
               WidgetSizeResolver sizeResolver = (WidgetSizeResolver) first;
               ContentProvider2 provider = (ContentProvider2) second;
               NotificationIconSource iconSource = (NotificationIconSource) third;
               InitializerCallback initializerCallback = (InitializerCallback) fourth;
               TypedHolder2 holder = (TypedHolder2) fifth;
               Composer composer = (Composer) input;
               HelpersKt.RenderActionItem(sizeResolver, provider, iconSource, initializerCallback, holder, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
            case 5: {
               // Kind 5 reads the modifier from first, where the kind-5 constructor put it.
               ScanCounter scanCounter = (ScanCounter) second;
               Function0 onFirst = (Function0) third;
               Function0 onSecond = (Function0) fourth;
               Function1 onResult = (Function1) fifth;
               Modifier modifier = (Modifier) first;
               Composer composer = (Composer) input;
               UiHelpersKt.ResultContent(scanCounter, onFirst, onSecond, onResult, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
               return unit;
            }
            case 6: {
               String text = (String) second;
               TextSpec textSpec = (TextSpec) third;
               Modifier modifier = (Modifier) first;
               TextStyle positionKey = (TextStyle) fourth;
               CacheIndexStore cacheIndexStore = (CacheIndexStore) fifth;
               Composer composer = (Composer) input;
               Dimension.Content(text, textSpec, modifier, positionKey, cacheIndexStore, composer, RecomposeScopeImplKt.updateChangedFlags(1));
               return unit;
            }
            case 7: {
               SwitchState switchState = (SwitchState) first;
               Function0 firstAction = (Function0) second;
               Function0 secondAction = (Function0) third;
               Function0 thirdAction = (Function0) fourth;
               Function0 fourthAction = (Function0) fifth;
               Composer composer = (Composer) input;
               UiHelpersKt.StateSwitch(switchState, firstAction, secondAction, thirdAction, fourthAction, composer, RecomposeScopeImplKt.updateChangedFlags(9));
               return unit;
            }
            // Builds a card background from the icon source, then places the card content on top
            // of it inside a full-size container.
            case 8: {
               NotificationIconSource iconSource = (NotificationIconSource) first;
               CardStyle style = (CardStyle) second;
               CardMetrics metrics = (CardMetrics) third;
               ContentProvider2 provider = (ContentProvider2) fourth;
               Function2 content = (Function2) fifth;
               Composer composer = (Composer) input;
               int changed = (Integer) extra;
               // The same skip rule as case 1: the body is skipped only if the low two bits of
               // changed are 2 and the composer is skipping.
               if (((changed & 3) != 2 || !composer.getSkipping())) {
                  Background background;
                  if (iconSource instanceof TintedIconSource) {
                     // Each branch opens its own replace group, so switching between icon-source
                     // types replaces that part of the slot table instead of reusing mismatched
                     // slots.
                     composer.startReplaceGroup(1114012492);
                     // The icon comes from a fixed drawable resource, loaded through the context
                     // taken from the composition, and is tinted with the source's color converted
                     // to ARGB.
                     Icon icon = Icon.createWithResource(composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()), 2131231596);
                     icon.setTint(ComposeValueCalls.toArgb(((TintedIconSource) iconSource).color));
                     IconHolder iconHolder = new IconHolder(icon);
                     background = new IconBackground(iconHolder);
                     composer.endReplaceGroup();
                  } else {
                     if (!(iconSource instanceof ImageIconSource)) {
                        // Any icon source that is neither tinted nor image-based ends in the
                        // exception built by ComposeErrors.invalidBranch.
                        throw ComposeErrors.invalidBranch(-795349882, composer, false);
                     }
                     composer.startReplaceGroup(1114484591);
                     // This group is opened and closed empty so the image branch has the same
                     // group structure as the tinted one.
                     composer.endReplaceGroup();
                     background = Backgrounds.of(CornerShapes.rounded(12.0F), ((ImageIconSource) iconSource).source);
                  }
                  // The card content lambda is remembered under a fixed key, so the same
                  // composable lambda instance is kept across recompositions and updated with the
                  // current captures.
                  ContainerKt.Container(ModifierUtils.fillMax(EmptyModifier.INSTANCE).withBackground(background), null,
                        ComposableLambdaKt.rememberComposableLambda(-586011677, true, new CardContentLambda(style, metrics, provider, content, (byte) 10), composer, 54),
                        composer, 384, 2);
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 9: {
               Modifier modifier = (Modifier) first;
               MutableState valueSetter = (MutableState) second;
               Function2 content = (Function2) fifth;
               OverlayContent scope = (OverlayContent) third;
               Function0 callback = (Function0) fourth;
               Composer composer = (Composer) input;
               int changed = (Integer) extra;
               if (((changed & 3) != 2 || !composer.getSkipping())) {
                  // The setter callback has no change key, so it is created once on first
                  // composition and then reused even if valueSetter changes.
                  Object setterCallback = composer.rememberedValue();
                  if (setterCallback == empty) {
                     setterCallback = new ValueSetterLambda(valueSetter, (byte) 15);
                     composer.updateRememberedValue(setterCallback);
                  }
                  Modifier trackedModifier = ModifierExtensions.withCallback(modifier, (Function1) setterCallback);
                  // A top-start box policy that passes the minimum constraints on to its children.
                  MeasurePolicy policy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), true);
                  // The key hash, the composition locals and the materialized modifier are read
                  // before the node starts, because they describe the node about to be emitted.
                  int hashCode = composer.getCompoundKeyHash();
                  CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                  Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, trackedModifier);
                  Function0 factory = NodeSetters.constructor;
                  // Emits a layout node: created when inserting, reused otherwise.
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(factory);
                  } else {
                     composer.useNode();
                  }
                  // Measure policy, locals, key hash and modifier are applied to the node between
                  // start and end, so both newly created and reused nodes get the current values.
                  ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, policy);
                  ComposerUpdater.set(NodeSetters.setLocals, composer, localMap);
                  Integer keyHash = hashCode;
                  ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
                  ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                  ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
                  // Composes content first and then the overlay content inside the same node, so
                  // both become children of this box. endNode must close the startReusableNode.
                  content.invoke(composer, Integer.valueOf(0));
                  scope.Content(callback, composer, 6);
                  composer.endNode();
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
            case 10: {
               IntHolder tab = (IntHolder) first;
               Ref.ObjectRef rows = (Ref.ObjectRef) second;
               ArrayList timelines = (ArrayList) third;
               ArrayList headers = (ArrayList) fourth;
               ArrayList headerComments = (ArrayList) fifth;
               // For kind 10, the first argument is a field name, and the second is the reader
               // positioned at that field's value.
               String key = (String) input;
               JsonReader reader = (JsonReader) extra;
               switch (key) {
                  case "tab":
                     tab.value = reader.nextInt();
                     return unit;
                  case "rows":
                     // ParseUtils.readRows consumes the whole rows value, and the result replaces
                     // whatever the holder held before.
                     rows.element = ParseUtils.readRows(reader);
                     return unit;
                  case "timelines": {
                     // ticks is a scratch list shared by all timelines: it is copied into each
                     // Timeline and then cleared, so each timeline gets only its own ticks. The
                     // outer array is closed by the endArray after the loop.
                     ArrayList ticks = JsonArrays.beginList(reader);
                     while (reader.hasNext()) {
                        if (reader.peek() == JsonToken.NULL) {
                           // A null entry is kept as a null timeline so positions in the list
                           // match the JSON array.
                           timelines.add(null);
                           reader.skipValue();
                           continue;
                        }
                        reader.beginObject();
                        Highlight highlight = null;
                        while (reader.hasNext()) {
                           String name = reader.nextName();
                           boolean isTicks = Intrinsics.areEqual(name, "ticks");
                           String highlightLeft = "";
                           if (isTicks) {
                              reader.beginArray();
                              while (reader.hasNext()) {
                                 reader.beginObject();
                                 String tickText = "";
                                 String tickLeft = "";
                                 while (reader.hasNext()) {
                                    String tickName = reader.nextName();
                                    if (Intrinsics.areEqual(tickName, "text")) {
                                       tickText = reader.nextString();
                                       continue;
                                    }
                                    if (Intrinsics.areEqual(tickName, "left")) {
                                       tickLeft = reader.nextString();
                                       continue;
                                    }
                                    reader.skipValue();
                                 }
                                 // Ticks missing text or left, or with an empty value, are
                                 // dropped. For example, {"text":"5"} with no left adds nothing.
                                 if (tickText.length() > 0 && tickLeft.length() > 0) {
                                    ticks.add(new Tick(tickText, tickLeft));
                                 }
                                 reader.endObject();
                              }
                              reader.endArray();
                              continue;
                           }
                           if (Intrinsics.areEqual(name, "highlight")) {
                              reader.beginObject();
                              String highlightWidth = "";
                              while (reader.hasNext()) {
                                 String highlightName = reader.nextName();
                                 if (Intrinsics.areEqual(highlightName, "left")) {
                                    highlightLeft = reader.nextString();
                                    continue;
                                 }
                                 if (Intrinsics.areEqual(highlightName, "width")) {
                                    highlightWidth = reader.nextString();
                                    continue;
                                 }
                                 reader.skipValue();
                              }
                              // A highlight is made even when left or width is absent; those
                              // fields then default to "".
                              highlight = new Highlight(highlightLeft, highlightWidth);
                              reader.endObject();
                              continue;
                           }
                           reader.skipValue();
                        }
                        reader.endObject();
                        ArrayList timelineTicks = new ArrayList<>(ticks);
                        // The highlight is copied, so each Timeline gets its own instance.
                        Highlight timelineHighlight = highlight != null ? new Highlight(highlight.left, highlight.width) : null;
                        timelines.add(new Timeline(timelineTicks, timelineHighlight));
                        ticks.clear();
                     }
                     reader.endArray();
                     return unit;
                  }
                  case "headers":
                     reader.beginArray();
                     while (reader.hasNext()) {
                        headers.add(reader.nextString());
                     }
                     reader.endArray();
                     return unit;
                  case "headerComments":
                     reader.beginArray();
                     while (reader.hasNext()) {
                        String comment = reader.nextString();
                        // Empty comments are stored as null, one per array entry, so indexes still
                        // line up with headers.
                        if (comment == null || comment.length() == 0) {
                           comment = null;
                        }
                        headerComments.add(comment);
                     }
                     reader.endArray();
                     return unit;
                  default:
                     break;
               }
               // Unknown field names have their value skipped so the reader stays aligned on the
               // next name.
               reader.skipValue();
               return unit;
            }
            case 12: {
               // For kind 12, the first argument is the requested value type (null means infer
               // it), and the second is the list that keyframes are added to.
               XmlResourceParser parser = (XmlResourceParser) first;
               Resources resources = (Resources) second;
               Resources.Theme theme = (Resources.Theme) third;
               AttributeSet attrs = (AttributeSet) fourth;
               ValueConverter converter = (ValueConverter) fifth;
               ValueType requestedType = (ValueType) input;
               List keyframes = (List) extra;
               // Steps past the current event, so the loop starts on whatever follows it.
               parser.next();
               ValueType valueType;
               // Reads keyframes until the enclosing propertyValuesHolder ends.
               while (true) {
                  boolean atEnd = ParseUtils.isDocumentEnd(parser);
                  // Reset to Float on each pass, so Float is the type used when none is requested
                  // and none can be inferred.
                  valueType = ValueType.Float;
                  // Event type 3 is END_TAG and 2 is START_TAG in the pull-parser constants. The
                  // loop stops at the end of the document or at the closing propertyValuesHolder
                  // tag.
                  if (atEnd || parser.getEventType() == 3 && Intrinsics.areEqual(parser.getName(), "propertyValuesHolder")) {
                     break;
                  }
                  if (parser.getEventType() == 2 && Intrinsics.areEqual(parser.getName(), "keyframe")) {
                     int[] keyframeAttrs = Styleables.KEYFRAME;
                     TypedArray array;
                     // Uses the theme's styled attributes when a theme is given and it returns an
                     // array; otherwise it reads the raw attributes from resources.
                     if (theme == null || (array = theme.obtainStyledAttributes(attrs, keyframeAttrs, 0, 0)) == null) {
                        array = resources.obtainAttributes(attrs, keyframeAttrs);
                     }
                     Keyframe keyframe;
                     try {
                        if (requestedType == null) {
                           android.util.TypedValue peeked = array.peekValue(0);
                           // Infers the type from the raw type of the value attribute at index 0
                           // together with the int attribute at index 2. If either step gives
                           // null, the type stays Float.
                           ValueType inferredType = peeked == null ? null : KeyframeInflater.inferValueType(array.getInt(2, 4), peeked.type);
                           if (inferredType != null) {
                              valueType = inferredType;
                           }
                        } else {
                           valueType = requestedType;
                        }
                        // The fraction comes from attribute index 3 and defaults to 0.
                        keyframe = KeyframeInflater.createKeyframe(array, array.getFloat(3, 0.0F), KeyframeInflater.readValue(array, resources, theme, 1, converter),
                              valueType, 0);
                     } finally {
                        // The array is recycled even if reading the value or creating the keyframe
                        // throws.
                        array.recycle();
                     }
                     // Only the first keyframe's type is recorded; later keyframes do not change
                     // the returned type.
                     if (resultType == null) {
                        resultType = valueType;
                     }
                     keyframes.add(keyframe);
                  }
                  parser.next();
               }
               // Returns the first keyframe's type. With no keyframes it returns the requested
               // type, or Float if none was requested.
               if (resultType == null) {
                  if (requestedType == null) {
                     requestedType = valueType;
                  }
               } else {
                  requestedType = resultType;
               }
               return requestedType;
            }
            case 11:
               // Kind 11 is not handled here; the exception leaves through the catch unchanged.
               throw new IllegalStateException("ComposeBlockLambda2 kind " + index + " is built as CarouselSelectorContent");
            // Reached for every index without its own case, which casts the captures as an item
            // row.
            default: {
               Integer iconRes = (Integer) first;
               Function0 onClick = (Function0) second;
               String title = (String) third;
               String subtitle = (String) fourth;
               Function2 content = (Function2) fifth;
               Composer composer = (Composer) input;
               ItemRowKt.ItemRow(iconRes, onClick, title, subtitle, content, composer, RecomposeScopeImplKt.updateChangedFlags(24577));
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
      // declared RuntimeException return type only lets callers write `throw sneakyThrow(...)`.
      throw (T) thrown;
   }
}
