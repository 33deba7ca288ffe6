/*
 * Static helpers: four tree walks over NodeLink chains that find Resolvable nodes by traverse key
 * or by matching type, numeric clamping and range helpers, text-index and byte-escaping routines,
 * reflective and store-backed model creation, vector icon building, and a composer-driven
 * layout-node emitter. The four walks share one inner pattern. Inside a link whose childMask has
 * bit 262144, they descend into AggregateNode delegates, following a single match directly and
 * pushing several onto a stack created only when needed. wrapFailure stores an exception, and
 * throwIfFailure later throws it again through rethrow.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UtilsKt {
    /**
     * Holds the icon built by getGroupsIcon. It is null until the first call and is reused
     * afterwards.
     */
    public static py0 groupsVector;
    public static py0 cachedVector;
    public static final int NONE = 0;

    /**
     * Walks outward from start toward the root. It calls visitor on each Resolvable whose traverse
     * key matches start's under Equality.same and whose runtime class is exactly start's class.
     * start itself is not offered, because the walk begins at its node's parent link. The visitor
     * returns a Boolean, and false ends the whole walk at once. Non-matching Resolvables are
     * passed over.
     */
    public static final void visitAncestorsOfSameType(Resolvable start, ActionInterceptor visitor) {
        NodeLink link = (NodeLink) start;
        // A detached start is reported through Assert.fail, since the parent links are only walked
        // for attached nodes.
        if (!link.node.attached) {
            Assert.fail("visitAncestors called on an unattached node");
        }
        NodeLink current = link.node.parent;
        m81 layoutNode = BorderModifiers.requireOwner(start);
        // One iteration per layout node, from start's owner outward through each u() result until
        // that yields null.
        while (layoutNode != null) {
            // A layout node's links are scanned only when the aggregateMask of its chain's f link
            // has bit 262144. Otherwise the walk goes straight on to the next owner.
            if ((layoutNode.G.f.aggregateMask & 262144) != 0) {
                while (current != null) {
                    // Only links whose childMask carries the bit are opened, and each is explored
                    // depth-first over its delegates.
                    if ((current.childMask & 262144) != 0) {
                        NodeLink node = current;
                        wo1 stack = null;
                        while (node != null) {
                            if (node instanceof Resolvable) {
                                Resolvable resolvable = (Resolvable) node;
                                boolean proceed = true;
                                if (Equality.same(start.getTraverseKey(), resolvable.getTraverseKey()) && start.getClass() == resolvable.getClass()) {
                                    proceed = ((Boolean) visitor.invoke(resolvable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((node.childMask & 262144) != 0 && (node instanceof AggregateNode)) {
                                NodeLink delegate = ((AggregateNode) node).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.childMask & 262144) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new wo1(new NodeLink[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // With exactly one matching delegate, node already points at it,
                                // so the loop goes on without the stack. With zero or several,
                                // control falls through and the next node comes from
                                // BorderModifiers.pop.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = BorderModifiers.pop(stack);
                        }
                    }
                    current = current.parent;
                }
            }
            // Moves one layout node outward and restarts at the e link of its chain. A null owner
            // or chain clears current, so nothing more is scanned for it.
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ls1 chain = layoutNode.G;
                if (chain != null) {
                    current = chain.e;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * Visits the links below parent depth-first and offers visitor only the Resolvables whose
     * traverse key equals key. Because the test is key.equals, a null key throws
     * NullPointerException at the first Resolvable reached. The returned TraversalAction steers
     * the walk: CancelTraversal stops everything, SkipSubtreeAndContinueTraversal drops the
     * current branch and everything beneath it, and any other value goes on.
     */
    public static final void visitSubtreeWithKey(NodeParent parent, String key, ActionInterceptor visitor) {
        if (!((NodeLink) parent).node.attached) {
            Assert.fail("visitSubtreeIf called on an unattached node");
        }
        wo1 branches = new wo1(new NodeLink[16]);
        NodeLink self = ((NodeLink) parent).node;
        NodeLink firstChild = self.child;
        // Seeds the work list with parent's child link. When there is none, it takes whatever
        // BorderModifiers.addChildren supplies for parent's own node.
        if (firstChild == null) {
            BorderModifiers.addChildren(branches, self);
        } else {
            branches.b(firstChild);
        }
        outer:
        while (true) {
            int size = branches.c;
            if (size == 0) {
                return;
            }
            size--;
            NodeLink branch = (NodeLink) branches.k(size);
            // A branch whose aggregateMask lacks bit 262144 is not scanned, but its children are
            // still queued at the bottom of the loop.
            if ((branch.aggregateMask & 262144) != 0) {
                // Follows the branch along child links and stops at the chain's end or at the
                // first detached link.
                for (NodeLink current = branch; current != null && current.attached; current = current.child) {
                    if ((current.childMask & 262144) != 0) {
                        NodeLink node = current;
                        wo1 stack = null;
                        while (node != null) {
                            if (node instanceof Resolvable) {
                                Resolvable resolvable = (Resolvable) node;
                                TraversalAction action;
                                if (key.equals(resolvable.getTraverseKey())) {
                                    action = (TraversalAction) visitor.invoke(resolvable);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    // Jumping to outer bypasses addChildren, so nothing beneath
                                    // this branch is queued, and the remaining links of the chain
                                    // are abandoned too.
                                    continue outer;
                                }
                            } else if ((node.childMask & 262144) != 0 && (node instanceof AggregateNode)) {
                                NodeLink delegate = ((AggregateNode) node).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.childMask & 262144) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new wo1(new NodeLink[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = BorderModifiers.pop(stack);
                        }
                    }
                }
            }
            // Children are queued only after the branch's own chain has been scanned; a skipped or
            // cancelled branch never reaches this line.
            BorderModifiers.addChildren(branches, branch);
        }
    }

    /**
     * The same walk as visitSubtreeWithKey. Here a Resolvable is offered when its traverse key
     * matches start's under Equality.same and its runtime class is exactly start's class. start's
     * own node is not offered; the walk starts from its child link.
     */
    public static final void visitSubtreeOfSameType(Resolvable start, ActionInterceptor visitor) {
        NodeLink link = (NodeLink) start;
        if (!link.node.attached) {
            Assert.fail("visitSubtreeIf called on an unattached node");
        }
        wo1 branches = new wo1(new NodeLink[16]);
        NodeLink self = link.node;
        NodeLink firstChild = self.child;
        if (firstChild == null) {
            BorderModifiers.addChildren(branches, self);
        } else {
            branches.b(firstChild);
        }
        outer:
        while (true) {
            int size = branches.c;
            if (size == 0) {
                return;
            }
            size--;
            NodeLink branch = (NodeLink) branches.k(size);
            if ((branch.aggregateMask & 262144) != 0) {
                for (NodeLink current = branch; current != null && current.attached; current = current.child) {
                    if ((current.childMask & 262144) != 0) {
                        NodeLink node = current;
                        wo1 stack = null;
                        while (node != null) {
                            if (node instanceof Resolvable) {
                                Resolvable resolvable = (Resolvable) node;
                                TraversalAction action;
                                // Both keys are read for every Resolvable met. The class test is
                                // exact, so subclasses of start's class are never offered.
                                if (Equality.same(start.getTraverseKey(), resolvable.getTraverseKey()) && start.getClass() == resolvable.getClass()) {
                                    action = (TraversalAction) visitor.invoke(resolvable);
                                } else {
                                    action = TraversalAction.ContinueTraversal;
                                }
                                if (action == TraversalAction.CancelTraversal) {
                                    return;
                                }
                                if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((node.childMask & 262144) != 0 && (node instanceof AggregateNode)) {
                                NodeLink delegate = ((AggregateNode) node).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.childMask & 262144) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new wo1(new NodeLink[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = BorderModifiers.pop(stack);
                        }
                    }
                }
            }
            BorderModifiers.addChildren(branches, branch);
        }
    }

    /**
     * Completes source from a Status. A positive status.a fails it, with ResolvableStatusException
     * when status.c is non-null and StatusException otherwise. Zero or negative completes it with
     * obj. Failures go through source.setException, while success goes straight to
     * source.task.setResult.
     */
    public static void completeFromStatus(Status status, Object obj, CompletionSource source) {
        if (status.a > 0) {
            source.setException(status.c != null ? new ResolvableStatusException(status) : new StatusException(status));
        } else {
            source.task.setResult(obj);
        }
    }

    /**
     * Builds n11(i, i2 − 1, 1), which makes i2 exclusive. Example: (2, 5) gives (2, 4, 1). When i2
     * is Integer.MIN_VALUE, i2 − 1 would wrap to Integer.MAX_VALUE, so the shared n11.d is
     * returned instead.
     */
    public static final n11 safeDescendingRange(int i, int i2) {
        if (i2 > Integer.MIN_VALUE) {
            return new n11(i, i2 - 1, 1);
        }
        n11 empty = n11.d;
        return n11.d;
    }

    /**
     * Transforms the top-left and bottom-right corners of the coordinates' bounds through
     * coordinates.i and builds a Rect2 from the results. Each point travels as a long, with x's
     * raw float bits in the high 32 bits and y's in the low 32.
     */
    public static final Rect2 transformRect(u71 coordinates) {
        Rect2 bounds = ScopesKt.boundsOf(coordinates, true);
        long topLeft = coordinates.i(bounds.getTopLeft());
        float right = bounds.right;
        float bottom = bounds.bottom;
        // The low word is masked with 4294967295L, so the sign extension of a negative y's bits
        // cannot overwrite the high word. Example: right = 1.0f puts 0x3F800000 in the high word.
        long bottomRight = coordinates.i(((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L));
        return new Rect2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    // Float bits in the high word, the two flags in the lowest bits.
    public static final long packFloatFlags(float f, boolean z, boolean z2) {
        // Example: f = 1.0f, z = true and z2 = false give 0x3F800000_00000001. With both flags
        // set, the low word is 3.
        return ((z ? 1L : 0L) | (z2 ? 2L : 0L)) & 4294967295L | ((long) Float.floatToRawIntBits(f) << 32);
    }

    /**
     * Wraps the text, style, resolver and density in a ParagraphMeasurer, with bi0.a in both list
     * slots. It then builds the ParagraphLayout with i, a fixed 1 and the given constraints.
     */
    public static ParagraphLayout createTextSpanNode(String str, TextStyleSpec style, long constraints, ScaleDensity density, FontResolver resolver, int i, int i2) {
        return new ParagraphLayout(new ParagraphMeasurer(str, style, bi0.a, bi0.a, resolver, density), i, 1, constraints);
    }

    /**
     * Emits one layout node through composer and composes content inside it. The measure policy is
     * stored the first time Q yields EmptyComposer.marker. The node's slots are then filled with
     * the policy, the locals, the composite hash and the materialized modifier, in that order.
     */
    public static final void EmitLayoutNode(ModifierChain modifier, ContentLambda content, j00 composer, int i) {
        composer.e0(-1854833411);
        // composer.f(modifier) contributes 4 or 2, which is ORed with the caller's i. Bit 0 and
        // the (i2 & 19) != 18 test go to T, which picks between emitting and W(). Example: i = 0
        // with f returning false gives i2 = 2, so i2 & 19 is 2 and the second argument is true.
        int i2 = (composer.f(modifier) ? 4 : 2) | i;
        if (composer.T(i2 & 1, (i2 & 19) != 18)) {
            Object remembered = composer.Q();
            if (remembered == EmptyComposer.marker) {
                remembered = MeasurePolicies.defaultPolicy;
                composer.m0(remembered);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.T);
            tz1 locals = composer.l();
            ModifierChain materialized = SizeModifiers.materialize(composer, modifier);
            ComposerLocals.instance.getClass();
            ContextKey2 constructor = ContentDefaults.colorScheme;
            composer.g0();
            // composer.S selects between k with ContentDefaults.colorScheme and p0(). The slot
            // updates below run either way.
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.p0();
            }
            ComposeNodeUpdater.set(composer, ContentDefaults.endAlignment, measurePolicy);
            ComposeNodeUpdater.set(composer, ContentDefaults.centerAlignment, locals);
            ComposeNodeUpdater.setHash(composer, hashCode, ContentDefaults.spaceAlignment);
            ComposeNodeUpdater.setDefault(composer, ContentDefaults.textDefault);
            ComposeNodeUpdater.set(composer, ContentDefaults.startAlignment, materialized);
            // content runs between g0 and p(true), with 6 as its flags argument.
            content.invoke(composer, 6);
            composer.p(true);
        } else {
            composer.W();
        }
        // When a restart scope exists, its block is replaced by a RestartLambda of kind 15 that
        // captures i, modifier and content.
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.block = new RestartLambda((byte) 15, i, modifier, content);
        }
    }

    /**
     * Throws IllegalStateException when obj is null and names cls by its canonical name. A local
     * or anonymous class has no canonical name, so the message then reads "null must be set".
     */
    public static void requireSet(Object obj, Class cls) {
        if (obj == null) {
            throw new IllegalStateException(cls.getCanonicalName() + " must be set");
        }
    }

    /**
     * Clamps d into [d2, d3]. Example: (15.0, 0.0, 10.0) gives 10.0 and (-1.0, 0.0, 10.0) gives
     * 0.0. An inverted range throws before any clamping. A NaN d fails both comparisons and comes
     * back unchanged, and a NaN bound makes d2 > d3 false, which disables that side.
     */
    public static double coerceInDouble(double d, double d2, double d3) {
        if (d2 > d3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + ".");
        }
        return d < d2 ? d2 : d > d3 ? d3 : d;
    }

    /**
     * Float form with the same order of checks. Equal bounds are accepted and collapse every
     * non-NaN value to that bound.
     */
    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + ".");
        }
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * Int form. Example: (7, 3, 3) gives 3, and (7, 5, 2) throws IllegalArgumentException.
     */
    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 > i3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + ".");
        }
        return i < i2 ? i2 : i > i3 ? i3 : i;
    }

    /**
     * Clamps j into ±4611686018427387903, which is ±(2^62 − 1). Values inside pass through
     * unchanged.
     */
    public static long coerceInLong(long j) {
        return j < -4611686018427387903L ? -4611686018427387903L : j > 4611686018427387903L ? 4611686018427387903L : j;
    }

    /**
     * Clamps f into [lower, upper] of bounds using ClosedFloatBounds.lessOrEqual for every
     * comparison. When f is already inside, the same Float object is returned. bounds.getClass()
     * makes a null bounds throw NullPointerException before any field is read.
     */
    public static Comparable coerceInClosedFloatRange(Float f, ClosedFloatBounds bounds) {
        bounds.getClass();
        float upper = bounds.upper;
        float lower = bounds.lower;
        // The check is written as a negated <=, so a NaN bound also fails it and throws.
        if (!(lower <= upper)) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + bounds + ".");
        }
        // f is strictly below lower when f ≤ lower holds but lower ≤ f does not. Example: bounds
        // [0, 1] and f = −0.5 give 0.0. The upper side mirrors this, so f = 2 gives 1.0 and f =
        // 0.5 returns f itself.
        if (ClosedFloatBounds.lessOrEqual(f, lower) && !ClosedFloatBounds.lessOrEqual(lower, f)) {
            return Float.valueOf(lower);
        }
        Float valueOf = Float.valueOf(upper);
        return (!ClosedFloatBounds.lessOrEqual(valueOf, f) || ClosedFloatBounds.lessOrEqual(f, valueOf)) ? f : valueOf;
    }

    /**
     * Registers a destination called name on builder. It looks up the ComposableNavigator in
     * builder.navigators by class and builds a ComposableDestinationBuilder with content. It then
     * puts each NamedArgument's RouteArgument under its name and appends the built destination to
     * builder.destinations. The value 2 in i replaces list with bi0.a before use.
     */
    public static void addNamedEntry(RouteGraphBuilder builder, String name, List list, ContentLambda content, int i) {
        if ((i & 2) != 0) {
            list = bi0.a;
        }
        NavigatorRegistry navigators = builder.navigators;
        navigators.getClass();
        ComposableNavigator navigator = (ComposableNavigator) navigators.get(KClasses.of(ComposableNavigator.class));
        ComposableDestinationBuilder destination = new ComposableDestinationBuilder(navigator, name, content);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            NamedArgument namedArgument = (NamedArgument) it.next();
            String argumentName = namedArgument.name;
            RouteArgument argument = namedArgument.argument;
            destination.arguments.put(argumentName, argument);
        }
        builder.destinations.add(destination.build());
    }

    /**
     * th.getClass() makes a null argument throw NullPointerException here instead of being stored.
     * The FailureResult is what throwIfFailure later recognizes.
     */
    public static final FailureResult wrapFailure(Throwable th) {
        th.getClass();
        return new FailureResult(th);
    }

    /**
     * Creates cls reflectively through its no-argument constructor. A missing constructor, an
     * InstantiationException or an IllegalAccessException go to Throwables.failInstantiation, and
     * null is returned only if that call returns. An exception thrown inside the constructor
     * surfaces as the InvocationTargetException wrapper itself, through rethrow.
     */
    public static ScopedModel createInstanceOf(Class cls) {
        Constructor<?> declaredConstructor;
        cls.getClass();
        try {
            declaredConstructor = cls.getDeclaredConstructor(new Class[0]);
        } catch (NoSuchMethodException e) {
            Throwables.failInstantiation("Cannot create an instance of ", cls, e);
            return null;
        }
        if (Modifier.isPublic(declaredConstructor.getModifiers())) {
            try {
                Object newInstance = declaredConstructor.newInstance(new Object[0]);
                newInstance.getClass();
                // The cast throws ClassCastException when cls does not produce a ScopedModel.
                return (ScopedModel) newInstance;
            } catch (InstantiationException e2) {
                Throwables.failInstantiation("Cannot create an instance of ", cls, e2);
                return null;
            } catch (IllegalAccessException e3) {
                Throwables.failInstantiation("Cannot create an instance of ", cls, e3);
                return null;
            } catch (InvocationTargetException e4) {
                throw rethrow(e4);
            }
        }
        // Reached when the constructor exists but is not public; no access override is tried.
        throw new RuntimeException("Cannot create an instance of " + cls);
    }

    // Escapes bytes the way C-style string literals are written; other non-printables become octal.
    public static String escapeProtoString(ByteSequence bytes) {
        // The capacity equals the byte count, the shortest possible output, and escapes grow the
        // builder as needed.
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte value = bytes.byteAt(i);
            // Double quote (34), single quote (39) and backslash (92) are checked first and each
            // gets a backslash prefix.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                } else {
                                    // Bytes are signed, so values from 0x80 up arrive negative.
                                    // The shifts and masks keep only the low 8 bits and write
                                    // three octal digits. Example: byte −1 gives \377 and byte 0
                                    // gives \000.
                                    sb.append('\\');
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Returns the index of the first '\n' at or after i, or the length when there is none.
     * Example: "ab\ncd" with i = 0 gives 2, and with i = 3 gives 5. An i at or past the end
     * returns the length.
     */
    public static final int indexOfLineEnd(CharSequence charSequence, int i) {
        int length = charSequence.length();
        while (i < length) {
            if (charSequence.charAt(i) == '\n') {
                return i;
            }
            i++;
        }
        return charSequence.length();
    }

    /**
     * Scans backward and returns the index just after the nearest '\n' before i, or 0. Example:
     * "ab\ncd" with i = 4 checks 'c' at 3, then finds '\n' at 2 and returns 3. An i that already
     * follows a newline is returned unchanged.
     */
    public static final int indexOfLineStart(CharSequence charSequence, int i) {
        while (i > 0) {
            if (charSequence.charAt(i - 1) == '\n') {
                return i;
            }
            i--;
        }
        return 0;
    }

    /**
     * Gets a ScopedModel for modelClass through a ModelProvider over owner's store. An explicit
     * factory comes first. Without one, a DefaultFactoryOwner supplies its default factory, and
     * any other owner goes to ModelProviders.create(owner, null, 6). On the two provider paths,
     * the getClass calls make a null store, factory or backgroundAction throw NullPointerException
     * before construction.
     */
    public static final ScopedModel createPainterFromSource(ModelStoreOwner owner, ClassRef modelClass, ModelFactory factory, CreationParams backgroundAction) {
        ModelProvider provider;
        if (factory != null) {
            ModelStore store = owner.getStore();
            store.getClass();
            backgroundAction.getClass();
            provider = new ModelProvider(store, factory, backgroundAction);
        } else {
            if (!(owner instanceof DefaultFactoryOwner)) {
                return ModelProviders.create(owner, null, 6).get(modelClass);
            }
            ModelStore store2 = owner.getStore();
            ModelFactory defaultFactory = ((DefaultFactoryOwner) owner).getDefaultFactory();
            store2.getClass();
            defaultFactory.getClass();
            backgroundAction.getClass();
            provider = new ModelProvider(store2, defaultFactory, backgroundAction);
        }
        return provider.get(modelClass);
    }

    /**
     * Builds the icon on the first call and stores it in groupsVector; later calls return that
     * same instance. All path commands go into one path, which is added with a single addPath call
     * filled with ColorConstants.defaultColor.
     */
    public static final py0 getGroupsIcon() {
        py0 cached = UtilsKt.groupsVector;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.fillType;
        an2 fill = new an2(ColorConstants.defaultColor);
        nq0 path = VectorPaths.moveTo(12.0f, 12.75f);
        path.c(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f);
        path.c(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f);
        path.g(18.0f, 18.0f);
        path.e(6.0f);
        path.h(0.0f, -1.61f);
        path.c(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f);
        path.b(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f);
        path.a();
        path.i(4.0f, 13.0f);
        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.l(-2.0f, 0.9f, -2.0f, 2.0f);
        path.b(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f);
        path.a();
        path.i(5.13f, 14.1f);
        path.b(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f);
        path.c(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f);
        path.b(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f);
        path.n(18.0f);
        path.h(4.5f, 0.0f);
        path.o(-1.61f);
        path.b(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f);
        path.a();
        path.i(20.0f, 13.0f);
        path.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.c(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.l(-2.0f, 0.9f, -2.0f, 2.0f);
        path.b(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f);
        path.a();
        path.i(24.0f, 16.43f);
        path.c(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f);
        path.b(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f);
        path.c(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f);
        path.c(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f);
        path.n(18.0f);
        path.h(4.5f, 0.0f);
        path.n(16.43f);
        path.a();
        path.i(12.0f, 6.0f);
        path.c(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f);
        path.c(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        path.l(-3.0f, -1.34f, -3.0f, -3.0f);
        path.b(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f);
        path.a();
        ImageVectorBuilder.addPath(builder, path.a, fill, null, 1.0f, 0, 2, 1.0f);
        // The assignment and the return are one expression, so the cached field and the returned
        // value are the same object.
        return UtilsKt.groupsVector = builder.build();
    }

    /**
     * Returns the tag when measurable.k() yields a TaggedParentData, and null for any other or
     * null result.
     */
    public static final Object extractResultValue(xh1 measurable) {
        Object k = measurable.k();
        TaggedParentData data = k instanceof TaggedParentData ? (TaggedParentData) k : null;
        return data != null ? data.tag : null;
    }

    /**
     * Appends one path filled with color to builder. Nothing is cached, so each call builds a
     * fresh path and adds it again.
     */
    public static final void addIconPath(ImageVectorBuilder builder, long color) {
        an2 fill = new an2(color);
        int fillType = VectorDefaults.fillType;
        nq0 path = VectorPaths.moveTo(6.62f, 10.79f);
        path.c(1.44f, 2.83f, 3.76f, 5.15f, 6.59f, 6.59f);
        path.h(2.2f, -2.21f);
        path.c(0.27f, -0.27f, 0.67f, -0.36f, 1.02f, -0.24f);
        path.c(1.12f, 0.37f, 2.33f, 0.57f, 3.57f, 0.57f);
        path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.n(20.0f);
        path.c(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        path.c(-9.39f, 0.0f, -17.0f, -7.61f, -17.0f, -17.0f);
        path.c(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        path.f(3.5f);
        path.c(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
        path.c(0.0f, 1.25f, 0.2f, 2.45f, 0.57f, 3.57f);
        path.c(0.11f, 0.35f, 0.03f, 0.74f, -0.25f, 1.02f);
        path.h(-2.2f, 2.21f);
        path.a();
        ImageVectorBuilder.addPath(builder, path.a, fill, null, 0.0f, 0, 0, 4.0f);
    }

    /**
     * Grows a value that starts as one element and becomes a list. Example: (null, a) gives a, (a,
     * b) gives a new [a, b], and ([a, b], c) adds c to that same list. A first element that is
     * already an ArrayList is therefore treated as the list itself.
     */
    public static final Object appendToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    /**
     * Rejects a step of zero or less. Otherwise it keeps range's direction, taking the sign from
     * range.c_2. Example: a range with c_2 = −1 and step 3 gives l11(a, b, −3).
     */
    public static l11 toProgression(n11 range, int step) {
        range.getClass();
        boolean positive = step > 0;
        Integer boxedStep = Integer.valueOf(step);
        if (!positive) {
            throw new IllegalArgumentException("Step must be positive, was: " + boxedStep + ".");
        }
        return new l11(range.a, range.b, range.c_2 > 0 ? step : -step);
    }

    public static final int subtractClampedAtZero(int a, int b) {
        // Integer.MAX_VALUE passes through untouched; anything else is floored at zero. Example:
        // (5, 8) gives 0, (8, 5) gives 3, and (MAX_VALUE, 3) gives MAX_VALUE.
        return a == Integer.MAX_VALUE ? a : Math.max(a - b, 0);
    }

    /**
     * Anything other than a FailureResult, including null, passes without effect.
     * CoroutineLambda.invokeSuspend calls this first, so a failed resume surfaces as the stored
     * exception.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof FailureResult) {
            throw rethrow(((FailureResult) result).exception);
        }
    }

    public static final BoundingBox toBoundingBox(s01 insets) {
        // Copies insets.a, b, c and d, in that order, into the BoundingBox constructor.
        return new BoundingBox(insets.a, insets.b, insets.c, insets.d);
    }

    public static final String getErrorMessage(Exception e) {
        String message;
        // Returns e's message, or a fixed fallback text when the message is null. The result is
        // the same for every exception type, and a null e throws NullPointerException.
        return ((e instanceof ServerErrorException) || (e instanceof RequestFailedException) || (e instanceof ConnectionException)) ? (((message = e.getMessage()) == null) ? "操作失败" : message) : (((message = e.getMessage()) == null) ? "操作失败" : message);
    }

    /**
     * An ancestor walk like visitAncestorsOfSameType, but a Resolvable is offered when key.equals
     * its traverse key, and classes are not compared. A null key throws NullPointerException at
     * the first Resolvable reached. A false result from visitor ends the walk.
     */
    public static final void visitAncestorsWithKey(NodeParent parent, Object key, ActionInterceptor visitor) {
        NodeLink self = ((NodeLink) parent).node;
        if (!self.attached) {
            Assert.fail("visitAncestors called on an unattached node");
        }
        NodeLink current = self.parent;
        // requireOwner is given parent itself, while the walk starts from the parent link of
        // parent's node.
        m81 layoutNode = BorderModifiers.requireOwner(parent);
        while (layoutNode != null) {
            if ((layoutNode.G.f.aggregateMask & 262144) != 0) {
                while (current != null) {
                    if ((current.childMask & 262144) != 0) {
                        NodeLink node = current;
                        wo1 stack = null;
                        while (node != null) {
                            if (node instanceof Resolvable) {
                                Resolvable resolvable = (Resolvable) node;
                                boolean proceed = true;
                                if (key.equals(resolvable.getTraverseKey())) {
                                    proceed = ((Boolean) visitor.invoke(resolvable)).booleanValue();
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((node.childMask & 262144) != 0 && (node instanceof AggregateNode)) {
                                NodeLink delegate = ((AggregateNode) node).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.childMask & 262144) != 0) {
                                        count++;
                                        if (count == 1) {
                                            node = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new wo1(new NodeLink[16]);
                                            }
                                            if (node != null) {
                                                stack.b(node);
                                                node = null;
                                            }
                                            stack.b(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            node = BorderModifiers.pop(stack);
                        }
                    }
                    current = current.parent;
                }
            }
            layoutNode = layoutNode.u();
            if (layoutNode != null) {
                ls1 chain = layoutNode.G;
                if (chain != null) {
                    current = chain.e;
                    continue;
                }
            }
            current = null;
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so thrown leaves unchanged, whether checked or not.
        // The RuntimeException return type only lets callers write throw rethrow(e), so the
        // compiler treats that path as ended.
        throw (T) thrown;
    }
}
