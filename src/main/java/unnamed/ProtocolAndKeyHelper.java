/*
 * Many small interfaces on one class, most with fixed answers; the kind byte changes only the
 * toString text. Real work sits in a few places: ALPN name lists and their length-prefixed byte
 * form, protocol string parsing, typeface creation from family, weight and style, a layered
 * key-to-edit-command mapping, a wall clock clamped to the timestamp range, and hit-test
 * delegation to the outer coordinator.
 */
package unnamed;

import android.app.Application;
import android.graphics.Typeface;
import android.view.KeyEvent;

import com.svenjacobs.app.leon.R;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ProtocolAndKeyHelper implements NodeFilter, TypefaceFactory, ClockSource, ViewTagKey, TextFilter, HitTestHandler, ServiceInstaller, EventSink {
    /**
     * Kinds 21 and 29 print a creation-extras key label, 22 prints the eager sharing name, and any
     * other kind prints Object's default text.
     */
    public final byte kind;

    public ProtocolAndKeyHelper(byte kind) {
        this.kind = kind;
    }

    // every protocol except HTTP/1.0, mapped to its identifier
    public static ArrayList alpnProtocolNames(List protocols) {
        // The first pass drops HTTP_1_0; each element is cast, so a list holding anything but
        // HttpProtocol values throws ClassCastException.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol = iterator.next();
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(protocol);
            }
        }
        ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(filtered, 10));
        // The filtered size is read once before the loop, and the list is not changed while it
        // runs.
        int size = filtered.size();
        int index = 0;
        while (index < size) {
            Object protocol = filtered.get(index);
            index++;
            // Example: [HTTP_1_0, HTTP_1_1, HTTP_2] yields the ids of HTTP_1_1 and HTTP_2, in that
            // order; an empty input yields an empty list.
            names.add(((HttpProtocol) protocol).protocolId);
        }
        return names;
    }

    // each name is written with a one-byte length prefix
    public static byte[] concatLengthPrefixed(List protocols) throws EOFException {
        DataBuffer buffer = new DataBuffer();
        // Goes through alpnProtocolNames, so HTTP_1_0 never reaches the output.
        ArrayList names = alpnProtocolNames(protocols);
        int size = names.size();
        int index = 0;
        while (index < size) {
            Object name = names.get(index);
            index++;
            String protocolName = (String) name;
            // Example: a two-character name writes the byte 2 followed by its two characters as
            // UTF-8.
            buffer.writeByte(protocolName.length());
            buffer.writeUtf8(protocolName);
        }
        // Reads back every byte written, so the result is the prefixed names laid end to end in
        // input order.
        return buffer.readBytes(buffer.size);
    }

    public boolean shouldReject(CharSequence text) {
        // Always false, so no text is ever rejected.
        return false;
    }

    @Override
    public final void onEvent(int code, Serializable payload) {
    }

    /**
     * Tries tables in a fixed order and returns the first command found: the flag-9 and flag-1
     * line tables, then backspace and enter, then word, paragraph and line-end moves, then
     * clipboard, caret and page keys. A key matched nowhere gives null. Flags are compared as
     * whole values, so an extra modifier makes the combination miss every entry for it.
     */
    public final EditCommand mapKeyEvent(KeyEvent keyEvent) {
        int modifiers = SharedUtils.modifierFlags(keyEvent);
        EditCommand command = null;
        EditCommand lineCommand;
        // With flags 9 the arrows select toward line ends and toward home and end; with flags 1
        // the same keys move without selecting.
        if (modifiers == 9) {
            long key = ValueFactories.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                lineCommand = EditCommand.SELECT_LINE_LEFT;
            } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                lineCommand = EditCommand.SELECT_LINE_RIGHT;
            } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                lineCommand = EditCommand.SELECT_HOME;
            } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                lineCommand = EditCommand.SELECT_END;
            } else {
                lineCommand = null;
            }
        } else if (modifiers == 1) {
            long key = ValueFactories.keyOf(keyEvent.getKeyCode());
            if (KeyCodes.matches(key, KeyCodes.LEFT)) {
                lineCommand = EditCommand.LINE_LEFT;
            } else if (KeyCodes.matches(key, KeyCodes.RIGHT)) {
                lineCommand = EditCommand.LINE_RIGHT;
            } else if (KeyCodes.matches(key, KeyCodes.UP)) {
                lineCommand = EditCommand.HOME;
            } else if (KeyCodes.matches(key, KeyCodes.DOWN)) {
                lineCommand = EditCommand.END;
            } else if (KeyCodes.matches(key, KeyCodes.BACKSPACE)) {
                // Flags 1 with backspace deletes back to the line start; this table is checked
                // first, so it wins over the generic backspace rule.
                lineCommand = EditCommand.DELETE_FROM_LINE_START;
            } else {
                lineCommand = null;
            }
        } else {
            lineCommand = null;
        }
        // Reached only when the line tables found nothing; each later tier reads the flags again
        // from the same event.
        if (lineCommand == null) {
            KeyMapping mapping = KeyMappings.platformMapping;
            int editModifiers = SharedUtils.modifierFlags(keyEvent);
            long key = ValueFactories.keyOf(keyEvent.getKeyCode());
            boolean isBackspace = KeyCodes.matches(key, KeyCodes.BACKSPACE);
            EditCommand newLine = EditCommand.NEW_LINE;
            EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
            EditCommand editCommand;
            // Example: backspace with flags 2 misses the line tables, which need flags 9 or 1, and
            // lands here as DELETE_PREV_WORD.
            if (isBackspace) {
                // Flags 0, 8 or 12 delete one character, flags 2 or 10 delete a word, and any
                // other flags fall through to the later tables.
                if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                    editCommand = deletePrevChar;
                } else if (editModifiers == 2 || editModifiers == 10) {
                    editCommand = EditCommand.DELETE_PREV_WORD;
                } else {
                    editCommand = null;
                }
            } else if ((KeyCodes.matches(key, KeyCodes.ENTER) || KeyCodes.matches(key, KeyCodes.NUMPAD_ENTER)) && (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)) {
                editCommand = newLine;
            } else {
                editCommand = null;
            }
            if (editCommand == null) {
                int wordModifiers = SharedUtils.modifierFlags(keyEvent);
                EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
                EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
                // Flags 10 with arrows select by word or paragraph; flags 2 makes the same moves
                // without selecting and also maps H, Delete and backslash.
                if (wordModifiers == 10) {
                    long wordKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(wordKey, KeyCodes.LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                        editCommand = EditCommand.SELECT_LEFT_WORD;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                        editCommand = EditCommand.SELECT_RIGHT_WORD;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                        editCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                        editCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        editCommand = null;
                    }
                } else if (wordModifiers == 2) {
                    long wordKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(wordKey, KeyCodes.LEFT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_LEFT)) {
                        editCommand = EditCommand.LEFT_WORD;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.RIGHT) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_RIGHT)) {
                        editCommand = EditCommand.RIGHT_WORD;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.UP) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_UP)) {
                        editCommand = EditCommand.PREV_PARAGRAPH;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.DOWN) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_DOWN)) {
                        editCommand = EditCommand.NEXT_PARAGRAPH;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.LETTER_H)) {
                        // H with flags 2 deletes the previous character, just as backspace does.
                        editCommand = deletePrevChar;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.DELETE)) {
                        editCommand = EditCommand.DELETE_NEXT_WORD;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.BACKSLASH)) {
                        editCommand = EditCommand.DESELECT;
                    } else {
                        editCommand = null;
                    }
                } else if (wordModifiers == 8) {
                    long wordKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                    if (KeyCodes.matches(wordKey, KeyCodes.HOME) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_HOME)) {
                        editCommand = selectLineStart;
                    } else if (KeyCodes.matches(wordKey, KeyCodes.END) || KeyCodes.matches(wordKey, KeyCodes.NUMPAD_END)) {
                        editCommand = selectLineEnd;
                    } else {
                        editCommand = null;
                    }
                } else if (wordModifiers == 1 && KeyCodes.matches(ValueFactories.keyOf(keyEvent.getKeyCode()), KeyCodes.DELETE)) {
                    editCommand = EditCommand.DELETE_TO_LINE_END;
                } else {
                    editCommand = null;
                }
                if (editCommand == null) {
                    Object delegate = mapping.delegate;
                    int basicModifiers = SharedUtils.modifierFlags(keyEvent);
                    EditCommand redo = EditCommand.REDO;
                    // With flags 10 only Z maps, to redo; every other key leaves command null.
                    if (basicModifiers != 10) {
                        EditCommand copy = EditCommand.COPY;
                        EditCommand cut = EditCommand.CUT;
                        EditCommand paste = EditCommand.PASTE;
                        // Flags 2 shortcuts: C or Insert copy, V paste, X cut, A select all, Y
                        // redo and Z undo. The negated V and X tests only order the checks.
                        if (basicModifiers == 2) {
                            long basicKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(basicKey, KeyCodes.LETTER_C) || KeyCodes.matches(basicKey, KeyCodes.INSERT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_INSERT)) {
                                command = copy;
                            } else if (!KeyCodes.matches(basicKey, KeyCodes.LETTER_V)) {
                                if (!KeyCodes.matches(basicKey, KeyCodes.LETTER_X)) {
                                    if (KeyCodes.matches(basicKey, KeyCodes.LETTER_A)) {
                                        command = EditCommand.SELECT_ALL;
                                    } else if (KeyCodes.matches(basicKey, KeyCodes.LETTER_Y)) {
                                        command = redo;
                                    } else if (KeyCodes.matches(basicKey, KeyCodes.LETTER_Z)) {
                                        command = EditCommand.UNDO;
                                    }
                                } else {
                                    command = cut;
                                }
                            } else {
                                command = paste;
                            }
                        } else if (basicModifiers == 8) {
                            long basicKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(basicKey, KeyCodes.LEFT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_LEFT)) {
                                command = EditCommand.SELECT_LEFT_CHAR;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.RIGHT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_RIGHT)) {
                                command = EditCommand.SELECT_RIGHT_CHAR;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.UP) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_UP)) {
                                command = EditCommand.SELECT_UP;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.DOWN) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_DOWN)) {
                                command = EditCommand.SELECT_DOWN;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.PAGE_UP) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_PAGE_UP)) {
                                command = EditCommand.SELECT_PAGE_UP;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.PAGE_DOWN) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                command = EditCommand.SELECT_PAGE_DOWN;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.HOME) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_HOME)) {
                                command = selectLineStart;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.END) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_END)) {
                                command = selectLineEnd;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.INSERT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_INSERT)) {
                                command = paste;
                            }
                        } else if (basicModifiers == 0) {
                            long basicKey = ValueFactories.keyOf(keyEvent.getKeyCode());
                            if (KeyCodes.matches(basicKey, KeyCodes.LEFT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_LEFT)) {
                                command = EditCommand.LEFT_CHAR;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.RIGHT) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_RIGHT)) {
                                command = EditCommand.RIGHT_CHAR;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.UP) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_UP)) {
                                command = EditCommand.UP;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.DOWN) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_DOWN)) {
                                command = EditCommand.DOWN;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.CENTER)) {
                                command = EditCommand.CENTER;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.PAGE_UP) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_PAGE_UP)) {
                                command = EditCommand.PAGE_UP;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.PAGE_DOWN) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_PAGE_DOWN)) {
                                command = EditCommand.PAGE_DOWN;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.HOME) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_HOME)) {
                                command = EditCommand.LINE_START;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.END) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_END)) {
                                command = EditCommand.LINE_END;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.ENTER) || KeyCodes.matches(basicKey, KeyCodes.NUMPAD_ENTER)) {
                                command = newLine;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.BACKSPACE)) {
                                command = deletePrevChar;
                            } else if (KeyCodes.matches(basicKey, KeyCodes.DELETE)) {
                                command = EditCommand.DELETE_NEXT_CHAR;
                            } else if (!KeyCodes.matches(basicKey, KeyCodes.PASTE)) {
                                if (KeyCodes.matches(basicKey, KeyCodes.CUT)) {
                                    command = cut;
                                } else if (KeyCodes.matches(basicKey, KeyCodes.COPY)) {
                                    command = copy;
                                } else if (KeyCodes.matches(basicKey, KeyCodes.TAB)) {
                                    command = EditCommand.TAB;
                                }
                            } else {
                                command = paste;
                            }
                        }
                    } else if (KeyCodes.matches(ValueFactories.keyOf(keyEvent.getKeyCode()), KeyCodes.LETTER_Z)) {
                        command = redo;
                    }
                    // command starts null, so a key matched in no branch returns null.
                    editCommand = command;
                }
            }
            return editCommand;
        }
        return lineCommand;
    }

    public static Map defaultRoles() {
        // The map holds one entry keyed by the role class name; Collections.singletonMap returns
        // an immutable map.
        Map map = Collections.singletonMap("androidx.compose.material3.adaptive.layout.ListDetailPaneScaffoldRole", new RoleEntry());
        return map;
    }

    public static Typeface createTypeface(String familyName, FontWeightSpec weight, int style) {
        Typeface base;
        // Example: no family, DEFAULT weight and style 0 give Typeface.DEFAULT; the BOLD weight
        // with the same style and family gives DEFAULT_BOLD. Any other mix builds a typeface from
        // the family, or from DEFAULT when the family is null.
        if (style != 0 || !Checks.areEqual(weight, FontWeightSpec.DEFAULT) || (familyName != null && familyName.length() != 0)) {
            if (style != 0 || !Checks.areEqual(weight, FontWeightSpec.BOLD) || (familyName != null && familyName.length() != 0)) {
                if (familyName == null) {
                    base = Typeface.DEFAULT;
                } else {
                    base = Typeface.create(familyName, 0);
                }
                // Applies the numeric weight on top of the base; italic is on only when style is
                // 1.
                return Typeface.create(base, weight.weight, style == 1);
            }
            return Typeface.DEFAULT_BOLD;
        }
        return Typeface.DEFAULT;
    }

    public static HttpProtocol parseProtocol(String str) {
        // Exact matches are checked first; any string beginning with "h3", such as "h3-29", maps
        // to HTTP_3.
        if (str.equals("http/1.0")) {
            return HttpProtocol.HTTP_1_0;
        }
        if (str.equals("http/1.1")) {
            return HttpProtocol.HTTP_1_1;
        }
        if (str.equals("h2_prior_knowledge")) {
            return HttpProtocol.H2_PRIOR_KNOWLEDGE;
        }
        if (str.equals("h2")) {
            return HttpProtocol.HTTP_2;
        }
        if (str.equals("spdy/3.1")) {
            return HttpProtocol.SPDY_3;
        }
        if (str.equals("quic")) {
            return HttpProtocol.QUIC;
        }
        if (StringUtils.startsWith(str, "h3", false)) {
            return HttpProtocol.HTTP_3;
        }
        // Unknown strings are reported and give null, so callers must handle a null protocol.
        Logger.report("Unexpected protocol: ".concat(str));
        return null;
    }

    @Override
    public final LookupResult lookup(String name) {
        // Always the shared NONE result, whatever the name.
        return DefaultLookups.NONE;
    }

    @Override
    public final boolean shouldSkip(UiNode node) {
        // No node is ever skipped.
        return false;
    }

    @Override
    public final Typeface createDefault(FontWeightSpec weight, int style) {
        // A null family takes the default-typeface shortcuts in createTypeface.
        return createTypeface(null, weight, style);
    }

    @Override
    public final int getOrder() {
        // Fixed order value of 8 for every instance.
        return 8;
    }

    @Override
    public final Typeface createNamed(FontFamilySpec family, FontWeightSpec weight, int style) {
        return createTypeface(family.name, weight, style);
    }

    @Override
    public final ContextKey getKey() {
        return DispatchElement.KEY;
    }

    @Override
    public final boolean accepts(UiNode node) {
        // A node is accepted only when its bounds relative to the root are empty.
        return BoundsChecks.isEmptyBounds(UiUtils.boundsInRoot(NodeUtils.coordinatesOf(node), false));
    }

    @Override
    public final void install(Object element, InstallScope scope) {
        DispatchElement dispatchElement = (DispatchElement) element;
        // Registers a start-phase handler bound to this element and scope.
        scope.registry.register(Phases.START, new StartHandler(dispatchElement, scope, null));
    }

    @Override
    public final void hitTest(HitNode node, long position, HitResult result, int type, boolean inLayer) {
        NodeChain chain = node.chain;
        Coordinator outer = (Coordinator) chain.outer;
        SwitchFilter touchFilter = Coordinator.TOUCH_FILTER;
        // The position is converted into the outer coordinator's local space before the child hit
        // test, which runs with the pointer filter.
        long local = outer.toLocal(position);
        ((Coordinator) chain.outer).hitTestChild(Coordinator.POINTER_FILTER, local, result, 1, inLayer);
    }

    @Override
    public final int getTagId() {
        return R.id.view_tree_navigation_event_dispatcher_owner;
    }

    @Override
    public final boolean isIntercepting(HitResult result, HitNode node) {
        // Never intercepts, so the hit test continues past this node.
        return false;
    }

    @Override
    public final Object create(ValueCallback callback) {
        // The callback receives a kind-29 action before the new element is returned.
        callback.accept(new SwitchAction((byte) 29));
        return new DispatchElement();
    }

    @Override
    public final boolean canHit(HitNode node) {
        SemanticsConfig config = node.semantics();
        // A node without semantics can be hit; a node whose semantics are blocking cannot.
        return !(config != null && config.isBlocking);
    }

    @Override
    public final Timestamp now() {
        Timestamp min = Timestamp.MIN;
        long currentTimeMillis = System.currentTimeMillis();
        // split epoch millis into whole seconds and the nanosecond remainder
        long seconds = Math.floorDiv(currentTimeMillis, 1000L);
        int nanos = (int) (Math.floorMod(currentTimeMillis, 1000L) * 1000000L);
        // Seconds outside the timestamp range clamp to MIN or MAX instead of failing.
        if (seconds < -31557014167219200L) {
            return Timestamp.MIN;
        }
        if (seconds > 31556889864403199L) {
            return Timestamp.MAX;
        }
        return ValueFactories.instantOf(nanos, seconds);
    }

    @Override
    public final void reset() {
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 21: {
                int hashCode = hashCode();
                SharedUtils.checkRadix(16);
                // Hex text is signed: a hash of 255 prints "ff", and a negative hash prints with a
                // leading minus sign.
                String hex = Integer.toString(hashCode, 16);
                // Builds text such as "CreationExtras.Key@ff<" followed by the qualified class
                // name and ">".
                return Strings.join("CreationExtras.Key@", hex, "<", ClassRefs.of(StoreOwner.class).qualifiedName(), ">");
            }
            case 22:
                return "SharingStarted.Eagerly";
            case 29: {
                int hashCode = hashCode();
                SharedUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return Strings.join("CreationExtras.Key@", hex, "<", ClassRefs.of(Application.class).qualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
