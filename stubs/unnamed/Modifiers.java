// The Compose stand-in's modifier elements, their readable factories, and applyTo, which puts a chain onto an emitted view.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class Modifiers {
    public static final int WIDTH = 0, HEIGHT = 1, FILL_WIDTH = 2, FILL_HEIGHT = 3, PADDING = 4, BACKGROUND = 5,
            BORDER = 6, CLICKABLE = 7, WEIGHT = 8, ALIGN = 9, DRAW = 10, POINTER_INPUT = 11;

    // One element of a chain: kind picks which of the values count (dp floats, packed colour, shape, key, value).
    public static final class Element implements Modifier {
        public final int kind;
        public final float a, b, c, d;
        public final long color;
        public final Shape shape;
        public final Object key;
        public final Object value;

        public Element(int kind, float a, float b, float c, float d, long color, Shape shape, Object key, Object value) {
            this.kind = kind;
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.color = color;
            this.shape = shape;
            this.key = key;
            this.value = value;
        }
    }

    static Modifier add(Modifier modifier, int kind, float a, float b, float c, float d) {
        return modifier.c(new Element(kind, a, b, c, d, 0L, null, null, null));
    }

    public static Modifier size(Modifier modifier, float dp) {
        return add(add(modifier, WIDTH, dp, 0, 0, 0), HEIGHT, dp, 0, 0, 0);
    }

    public static Modifier width(Modifier modifier, float dp) {
        return add(modifier, WIDTH, dp, 0, 0, 0);
    }

    public static Modifier height(Modifier modifier, float dp) {
        return add(modifier, HEIGHT, dp, 0, 0, 0);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return add(modifier, FILL_WIDTH, 1f, 0, 0, 0);
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return add(add(modifier, FILL_WIDTH, 1f, 0, 0, 0), FILL_HEIGHT, 1f, 0, 0, 0);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return add(modifier, PADDING, all, all, all, all);
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return add(modifier, PADDING, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return add(modifier, PADDING, start, top, end, bottom);
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return modifier.c(new Element(BACKGROUND, 0, 0, 0, 0, color, shape, null, null));
    }

    public static Modifier border(Modifier modifier, float widthDp, long color, Shape shape) {
        return modifier.c(new Element(BORDER, widthDp, 0, 0, 0, color, shape, null, null));
    }

    public static Modifier clickable(Modifier modifier, Function0<?> onClick) {
        return modifier.c(new Element(CLICKABLE, 0, 0, 0, 0, 0L, null, null, onClick));
    }

    public static Modifier weight(Modifier modifier, float weight) {
        return add(modifier, WEIGHT, weight, 0, 0, 0);
    }

    public static Modifier align(Modifier modifier, Alignment alignment) {
        return modifier.c(new Element(ALIGN, 0, 0, 0, 0, 0L, null, null, alignment));
    }

    public static Modifier drawBehind(Modifier modifier, Function1<Object, ?> onDraw) {
        return modifier.c(new Element(DRAW, 0, 0, 0, 0, 0L, null, null, onDraw));
    }

    public static Modifier verticalScroll(Modifier modifier, KeyDescriptor state) {
        ModifierKey element = new ModifierKey();
        element.key = state;
        element.enabled = true;
        return modifier.c(element);
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return modifier.c(new Element(POINTER_INPUT, 0, 0, 0, 0, 0L, null, key, handler));
    }

    static void flatten(Modifier modifier, ArrayList<Modifier> out) {
        if (modifier instanceof CombinedModifier) {
            flatten(((CombinedModifier) modifier).outer, out);
            flatten(((CombinedModifier) modifier).inner, out);
        } else if (modifier != null && modifier != pz0.a) {
            out.add(modifier);
        }
    }

    // Applies the chain to a view that already has its parent's LayoutParams; returns the view to add (a ScrollView when scrolled).
    static View applyTo(View view, Modifier modifier, Composer composer) {
        ArrayList<Modifier> chain = new ArrayList<>();
        flatten(modifier, chain);
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] pad = {0, 0, 0, 0};
        GradientDrawable box = null;
        ArrayList<Drawable> layers = new ArrayList<>();
        KeyNode scroll = null;
        for (Modifier m : chain) {
            if (m instanceof ModifierNodeElement) {
                ModifierNode node = keptNode((ModifierNodeElement) m, composer);
                if (node instanceof KeyNode && ((KeyNode) node).enabled) scroll = (KeyNode) node;
                continue;
            }
            if (!(m instanceof Element)) continue;
            Element e = (Element) m;
            switch (e.kind) {
                case WIDTH: lp.width = Math.round(e.a * density); break;
                case HEIGHT: lp.height = Math.round(e.a * density); break;
                case FILL_WIDTH: lp.width = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case FILL_HEIGHT: lp.height = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case PADDING:
                    pad[0] += Math.round(e.a * density);
                    pad[1] += Math.round(e.b * density);
                    pad[2] += Math.round(e.c * density);
                    pad[3] += Math.round(e.d * density);
                    break;
                case BACKGROUND:
                case BORDER:
                    if (box == null) {
                        box = shaped(e.shape, density);
                        layers.add(box);
                    }
                    if (e.kind == BACKGROUND) box.setColor(Color.argb(e.color));
                    else box.setStroke(Math.round(e.a * density), Color.argb(e.color));
                    break;
                case CLICKABLE:
                    Function0<?> onClick = (Function0<?>) e.value;
                    view.setOnClickListener(v -> onClick.invoke());
                    break;
                case WEIGHT:
                    if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).weight = e.a;
                    break;
                case ALIGN:
                    int gravity = gravity((Alignment) e.value);
                    if (lp instanceof LinearLayout.LayoutParams) ((LinearLayout.LayoutParams) lp).gravity = gravity;
                    if (lp instanceof FrameLayout.LayoutParams) ((FrameLayout.LayoutParams) lp).gravity = gravity;
                    break;
                case DRAW:
                    layers.add(drawing(view, (Function1<?, ?>) e.value, density));
                    break;
                case POINTER_INPUT:
                    PointerInput.attach(view, e, composer);
                    break;
                default:
                    break;
            }
        }
        if (pad[0] + pad[1] + pad[2] + pad[3] > 0) {
            view.setPaddingRelative(pad[0], pad[1], pad[2], pad[3]);
        }
        if (!layers.isEmpty()) {
            view.setBackground(layers.size() == 1 ? layers.get(0) : new LayerDrawable(layers.toArray(new Drawable[0])));
        }
        view.setLayoutParams(lp);
        return scroll == null ? view : scrolled(view, scroll.key);
    }

    private static ModifierNode keptNode(ModifierNodeElement element, Composer composer) {
        Object[] box = composer.keep();
        ModifierNode node = (ModifierNode) box[0];
        if (node != null && node.getClass() == element.create().getClass()) {
            element.update(node);
        } else {
            if (node != null) node.detach();
            node = element.create();
            node.attach();
            box[0] = node;
        }
        return node;
    }

    private static View scrolled(View view, KeyDescriptor state) {
        ScrollView scroll = new ScrollView(view.getContext());
        scroll.setLayoutParams(view.getLayoutParams());
        scroll.setFillViewport(true);
        scroll.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.post(() -> scroll.scrollTo(0, state.getValue()));
        scroll.setOnScrollChangeListener((v, x, y, oldX, oldY) -> state.setValue(y));
        return scroll;
    }

    private static GradientDrawable shaped(Shape shape, float density) {
        return new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect r) {
                super.onBoundsChange(r);
                if (shape != null) setCornerRadius(shape.cornerRadiusPx(r.width(), r.height(), density));
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static Drawable drawing(View view, Function1<?, ?> block, float density) {
        return new GradientDrawable() {
            @Override
            public void draw(Canvas canvas) {
                DrawScope scope = new DrawScope();
                scope.canvas = canvas;
                scope.width = getBounds().width();
                scope.height = getBounds().height();
                scope.density = density;
                ((Function1<Object, Object>) block).invoke(scope);
            }
        };
    }

    static int gravity(Alignment alignment) {
        float h = Float.NaN, v = Float.NaN;
        if (alignment instanceof BiasAlignment) {
            h = ((BiasAlignment) alignment).a;
            v = ((BiasAlignment) alignment).b;
        } else if (alignment instanceof HorizontalAlignment) {
            h = ((HorizontalAlignment) alignment).a;
        } else if (alignment instanceof VerticalAlignment) {
            v = ((VerticalAlignment) alignment).a;
        }
        int g = 0;
        if (h < 0) g |= Gravity.START; else if (h == 0) g |= Gravity.CENTER_HORIZONTAL; else if (h > 0) g |= Gravity.END;
        if (v < 0) g |= Gravity.TOP; else if (v == 0) g |= Gravity.CENTER_VERTICAL; else if (v > 0) g |= Gravity.BOTTOM;
        return g;
    }
}
