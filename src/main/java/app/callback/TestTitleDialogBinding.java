/*
 * Gathers several unrelated helpers in one class: each constructor sets kind and stores that
 * role's state in the untyped slots first and second. The roles are a view binding for the
 * max-attempt dialog and other layouts, string lookup by resource name, a lazily computed
 * binarizer matrix, a Reed-Solomon check-byte encoder with cached generator polynomials, a barcode
 * prefix-to-country table, a marker file, a handler registration, a setting read through a shared
 * static cache, and an identity set beside a tracker. Each method assumes it is called on an
 * instance built for its own role.
 */
package app.callback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import services.Handler;
import services.HandlerBinding;
import services.SettingsCache;
import services.SettingsObserver;
import services.SettingsReader;
import services.ValueSource;

import com.bharticoncept.R;
import com.google.zxing.NotFoundException;

import com.google.zxing.Binarizer;

import core.Component;

import com.google.zxing.common.BitMatrix;

import persistence.FileStore;

import reedsolomon.GaloisField;
import reedsolomon.GenericGfPoly;

import registry.HandlerRegistry;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

// kind selects which role an instance plays; first and second hold that role's state.
public final class TestTitleDialogBinding implements HandlerBinding, ValueSource {
    /**
     * Used only as the log tag for marker-file errors.
     */
    private static final String TAG = "FirebaseCrashlytics";

    /**
     * Set by each constructor: 0 tracker, 2 inflated dialog, 4 resource lookup, 8 component, 11
     * binarizer, 12 encoder, 13 prefix table; the two general constructors take it from the
     * caller. Only toString reads it.
     */
    public final int kind;
    /**
     * first and second are cast by each method to its own role's types, so calling a method meant
     * for another role throws ClassCastException.
     */
    public Object first;
    public Object second;

    // The names the dialog and list screens read when this holds a layout (kind 2 or 3): the root
    // is first and the one child the screen uses is second. Set by the (first, second, kind)
    // constructor only.

    /** Same as first. */
    public Object root;

    /** Same as first. */
    public Object rootLayout;

    /** Same as second. */
    public Object actionButton;

    /** Same as second. */
    public Object actionView;

    /** Same as second. */
    public Object downloadButton;

    /** Same as second. */
    public Object recyclerView;

    /**
     * Kind 8 keeps the component in second and leaves first null.
     */
    public TestTitleDialogBinding(Component component) {
        kind = 8;
        second = component;
    }

    /**
     * Inflates with no parent and without attaching, so the caller places the returned root.
     * view_result is required: when absent the exception names the missing resource ID instead of
     * failing later on a null.
     */
    public static TestTitleDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_max_test_attempt, null, false);
        TextView viewResult = (TextView) ViewBindings.findChildViewById(root, R.id.view_result);
        if (viewResult == null) {
            String missingId = root.getResources().getResourceName(R.id.view_result);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TestTitleDialogBinding((RelativeLayout) root, viewResult, 2);
    }

    /**
     * Appends to both lists at the same index, so range i in first and country i in second stay
     * paired as long as entries are added only through this method.
     */
    public final void addPrefixRange(int[] range, String country) {
        ((List) first).add(range);
        ((List) second).add(country);
    }

    /**
     * createNewFile returns false when the file already exists, so true means this call made the
     * marker; an IOException is logged with the marker name from first and also yields false.
     */
    public final boolean createMarkerFile() {
        boolean result;

        try {
            result = getMarkerFile().createNewFile();
        } catch (IOException e) {
            Log.e(TAG, "Error creating marker: " + (String) first, e);
            result = false;
        }

        return result;
    }

    // Writes the Reed-Solomon error correction bytes into the tail of toEncode.
    public final void appendErrorCorrection(int[] toEncode, int ecBytes) {
        // Zero check bytes, or a buffer no longer than ecBytes, is rejected. Example: a 10-entry
        // array with ecBytes 4 has 6 data entries, and the last 4 are overwritten with check
        // bytes.
        if (ecBytes == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        List cachedGenerators = (List) second;
        // second caches generators by degree, index 0 holding the constant 1. Missing degrees are
        // built in order, each multiplying the previous one by a degree-one factor whose root
        // comes from expTable at d - 1 + generatorBase. Example: cache size 1 and ecBytes 3 adds
        // degrees 1, 2 and 3, then index 3 is used.
        if (ecBytes >= cachedGenerators.size()) {
            GenericGfPoly lastGenerator = (GenericGfPoly) cachedGenerators.get(cachedGenerators.size() - 1);
            for (int d = cachedGenerators.size(); d <= ecBytes; d++) {
                GaloisField field = (GaloisField) first;
                lastGenerator = lastGenerator.multiply(
                        new GenericGfPoly(field, new int[] { 1, field.expTable[d - 1 + field.generatorBase]}));
                cachedGenerators.add(lastGenerator);
            }
        }
        GenericGfPoly generator = (GenericGfPoly) cachedGenerators.get(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GaloisField field = (GaloisField) first;
        // Shifting the data up by ecBytes degrees leaves the low ecBytes positions free for the
        // remainder of the division.
        GenericGfPoly info = new GenericGfPoly(field, infoCoefficients).multiplyByMonomial(ecBytes, 1);
        if (!info.field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (generator.isZero()) {
            throw new IllegalArgumentException("Divide by 0");
        }
        // Long division: while the remainder's degree is at least the generator's and it is not
        // zero, its top term is cancelled by subtracting the generator scaled by that term times
        // the inverse of the generator's leading coefficient. The quotient is built, but only the
        // remainder is used.
        GenericGfPoly quotient = info.field.zero;
        int denominatorLeadingTerm = generator.getCoefficient(generator.coefficients.length - 1);
        int inverseDenominatorLeadingTerm = info.field.inverse(denominatorLeadingTerm);
        GenericGfPoly remainder = info;
        while (remainder.coefficients.length - 1 >= generator.coefficients.length - 1 && !remainder.isZero()) {
            int[] remainderCoefficients = remainder.coefficients;
            int degreeDifference = remainderCoefficients.length - 1 - (generator.coefficients.length - 1);
            int scale = info.field.multiply(remainder.getCoefficient(remainderCoefficients.length - 1), inverseDenominatorLeadingTerm);
            GenericGfPoly term = generator.multiplyByMonomial(degreeDifference, scale);
            quotient = quotient.addOrSubtract(info.field.buildMonomial(degreeDifference, scale));
            remainder = remainder.addOrSubtract(term);
        }
        GenericGfPoly[] division = {quotient, remainder};
        int[] coefficients = division[1].coefficients;
        // A remainder shorter than ecBytes is zero-padded right after the data so the check bytes
        // end at the array's end. Example: ecBytes 4 and a 3-term remainder writes 0 at dataBytes
        // and the remainder from dataBytes + 1.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

    /**
     * Computed once and cached in second; if the binarizer throws NotFoundException nothing is
     * cached, so a later call tries again.
     */
    public final BitMatrix getBlackMatrix() throws NotFoundException {
        if (second == null) {
            second = ((Binarizer) first).getBlackMatrix();
        }
        return (BitMatrix) second;
    }

    public final LinearLayout getLayout() {
        return (LinearLayout) first;
    }

    public final String getString(String name) {
        // Resolves the name in the package stored in second; getIdentifier returns 0 for an
        // unknown name, which is reported as null rather than as an exception.
        int identifier = ((Resources) first).getIdentifier(name, "string", (String) second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) first).getString(identifier);
    }

    // Fills the prefix-to-country table once.
    public final synchronized void populatePrefixTable() {
        // Being synchronized and returning when the list is non-empty, the method fills the table
        // at most once per instance, even with concurrent callers.
        if (!((List) first).isEmpty()) {
            return;
        }
        // Each entry holds either one prefix or a start and an end value, paired with a country
        // code; the same code may appear on several entries, as JP does.
        addPrefixRange(new int[]{0, 19}, "US/CA");
        addPrefixRange(new int[]{30, 39}, "US");
        addPrefixRange(new int[]{60, 139}, "US/CA");
        addPrefixRange(new int[]{300, 379}, "FR");
        addPrefixRange(new int[]{380}, "BG");
        addPrefixRange(new int[]{383}, "SI");
        addPrefixRange(new int[]{385}, "HR");
        addPrefixRange(new int[]{387}, "BA");
        addPrefixRange(new int[]{400, 440}, "DE");
        addPrefixRange(new int[]{450, 459}, "JP");
        addPrefixRange(new int[]{460, 469}, "RU");
        addPrefixRange(new int[]{471}, "TW");
        addPrefixRange(new int[]{474}, "EE");
        addPrefixRange(new int[]{475}, "LV");
        addPrefixRange(new int[]{476}, "AZ");
        addPrefixRange(new int[]{477}, "LT");
        addPrefixRange(new int[]{478}, "UZ");
        addPrefixRange(new int[]{479}, "LK");
        addPrefixRange(new int[]{480}, "PH");
        addPrefixRange(new int[]{481}, "BY");
        addPrefixRange(new int[]{482}, "UA");
        addPrefixRange(new int[]{484}, "MD");
        addPrefixRange(new int[]{485}, "AM");
        addPrefixRange(new int[]{486}, "GE");
        addPrefixRange(new int[]{487}, "KZ");
        addPrefixRange(new int[]{489}, "HK");
        addPrefixRange(new int[]{490, 499}, "JP");
        addPrefixRange(new int[]{500, 509}, "GB");
        addPrefixRange(new int[]{520}, "GR");
        addPrefixRange(new int[]{528}, "LB");
        addPrefixRange(new int[]{529}, "CY");
        addPrefixRange(new int[]{531}, "MK");
        addPrefixRange(new int[]{535}, "MT");
        addPrefixRange(new int[]{539}, "IE");
        addPrefixRange(new int[]{540, 549}, "BE/LU");
        addPrefixRange(new int[]{560}, "PT");
        addPrefixRange(new int[]{569}, "IS");
        addPrefixRange(new int[]{570, 579}, "DK");
        addPrefixRange(new int[]{590}, "PL");
        addPrefixRange(new int[]{594}, "RO");
        addPrefixRange(new int[]{599}, "HU");
        addPrefixRange(new int[]{600, 601}, "ZA");
        addPrefixRange(new int[]{603}, "GH");
        addPrefixRange(new int[]{608}, "BH");
        addPrefixRange(new int[]{609}, "MU");
        addPrefixRange(new int[]{611}, "MA");
        addPrefixRange(new int[]{613}, "DZ");
        addPrefixRange(new int[]{616}, "KE");
        addPrefixRange(new int[]{618}, "CI");
        addPrefixRange(new int[]{619}, "TN");
        addPrefixRange(new int[]{621}, "SY");
        addPrefixRange(new int[]{622}, "EG");
        addPrefixRange(new int[]{624}, "LY");
        addPrefixRange(new int[]{625}, "JO");
        addPrefixRange(new int[]{626}, "IR");
        addPrefixRange(new int[]{627}, "KW");
        addPrefixRange(new int[]{628}, "SA");
        addPrefixRange(new int[]{629}, "AE");
        addPrefixRange(new int[]{640, 649}, "FI");
        addPrefixRange(new int[]{690, 695}, "CN");
        addPrefixRange(new int[]{700, 709}, "NO");
        addPrefixRange(new int[]{729}, "IL");
        addPrefixRange(new int[]{730, 739}, "SE");
        addPrefixRange(new int[]{740}, "GT");
        addPrefixRange(new int[]{741}, "SV");
        addPrefixRange(new int[]{742}, "HN");
        addPrefixRange(new int[]{743}, "NI");
        addPrefixRange(new int[]{744}, "CR");
        addPrefixRange(new int[]{745}, "PA");
        addPrefixRange(new int[]{746}, "DO");
        addPrefixRange(new int[]{750}, "MX");
        addPrefixRange(new int[]{754, 755}, "CA");
        addPrefixRange(new int[]{759}, "VE");
        addPrefixRange(new int[]{760, 769}, "CH");
        addPrefixRange(new int[]{770}, "CO");
        addPrefixRange(new int[]{773}, "UY");
        addPrefixRange(new int[]{775}, "PE");
        addPrefixRange(new int[]{777}, "BO");
        addPrefixRange(new int[]{779}, "AR");
        addPrefixRange(new int[]{780}, "CL");
        addPrefixRange(new int[]{784}, "PY");
        addPrefixRange(new int[]{785}, "PE");
        addPrefixRange(new int[]{786}, "EC");
        addPrefixRange(new int[]{789, 790}, "BR");
        addPrefixRange(new int[]{800, 839}, "IT");
        addPrefixRange(new int[]{840, 849}, "ES");
        addPrefixRange(new int[]{850}, "CU");
        addPrefixRange(new int[]{858}, "SK");
        addPrefixRange(new int[]{859}, "CZ");
        addPrefixRange(new int[]{860}, "YU");
        addPrefixRange(new int[]{865}, "MN");
        addPrefixRange(new int[]{867}, "KP");
        addPrefixRange(new int[]{868, 869}, "TR");
        addPrefixRange(new int[]{870, 879}, "NL");
        addPrefixRange(new int[]{880}, "KR");
        addPrefixRange(new int[]{885}, "TH");
        addPrefixRange(new int[]{888}, "SG");
        addPrefixRange(new int[]{890}, "IN");
        addPrefixRange(new int[]{893}, "VN");
        addPrefixRange(new int[]{896}, "PK");
        addPrefixRange(new int[]{899}, "ID");
        addPrefixRange(new int[]{900, 919}, "AT");
        addPrefixRange(new int[]{930, 939}, "AU");
        addPrefixRange(new int[]{940, 949}, "AZ");
        addPrefixRange(new int[]{955}, "MY");
        addPrefixRange(new int[]{958}, "MO");
    }

    // Reads a setting through the shared cache, querying the provider on a miss.
    @Override
    public final Object get() {
        // first supplies the context for the content resolver; second is the setting key.
        SettingsReader reader = (SettingsReader) first;
        String key = (String) second;
        ContentResolver contentResolver = reader.context.getContentResolver();
        String result;
        Object version;
        // All cache state is static in SettingsCache and guarded by its class lock. The first call
        // creates the map and a version token and registers an observer on the settings URI and
        // its descendants; a later call that finds the invalidated flag set empties every typed
        // cache and creates a new token.
        synchronized (SettingsCache.class) {
            HashMap<String, String> cache = SettingsCache.stringCache;
            result = null;
            if (cache == null) {
                SettingsCache.invalidated.set(false);
                SettingsCache.stringCache = new HashMap<>();
                SettingsCache.version = new Object();
                contentResolver.registerContentObserver(SettingsCache.CONTENT_URI, true, new SettingsObserver());
            } else if (SettingsCache.invalidated.getAndSet(false)) {
                SettingsCache.stringCache.clear();
                SettingsCache.booleanCache.clear();
                SettingsCache.intCache.clear();
                SettingsCache.longCache.clear();
                SettingsCache.floatCache.clear();
                SettingsCache.version = new Object();
            }
            // Captured so that a value fetched below, outside the lock, is stored only if no reset
            // happened in between; a stale answer is then dropped rather than cached.
            version = SettingsCache.version;
            // containsKey tells a key cached as null from one never looked up, so a known-missing
            // key returns null without querying the provider.
            if (SettingsCache.stringCache.containsKey(key)) {
                String cached = SettingsCache.stringCache.get(key);
                if (cached != null) {
                    result = cached;
                }
                return result;
            }
            int prefixCount = SettingsCache.keyPrefixes.length;
        }
        // The key is the only selection argument. A null cursor returns null and caches nothing,
        // so the next call queries again.
        Cursor cursor = contentResolver.query(SettingsCache.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                // An empty result caches null for the key, making later lookups skip the query.
                if (!cursor.moveToFirst()) {
                    synchronized (SettingsCache.class) {
                        if (version == SettingsCache.version) {
                            SettingsCache.stringCache.put(key, null);
                        }
                    }
                } else {
                    // Only column 1 of the first row is read; any further rows are ignored.
                    String value = cursor.getString(1);
                    if (value != null && value.equals(null)) {
                        value = null;
                    }
                    synchronized (SettingsCache.class) {
                        if (version == SettingsCache.version) {
                            SettingsCache.stringCache.put(key, value);
                        }
                    }
                    if (value != null) {
                        result = value;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Used by inflate and the other layout roles; it also copies first and second into the six
     * named aliases, which are set only here and do not follow later changes to first or second.
     */
    public TestTitleDialogBinding(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.root = first;
        this.rootLayout = first;
        this.actionButton = second;
        this.actionView = second;
        this.downloadButton = second;
        this.recyclerView = second;
    }

    /**
     * Takes second before first. marker is unused: the Void parameter only gives this constructor
     * a signature distinct from the three-argument one, and the named aliases stay null.
     */
    public TestTitleDialogBinding(Object second, Object first, int kind, Void marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Kind 4 for getString: a null context fails at once with "null reference", and second becomes
     * the package name the given resource ID belongs to.
     */
    public TestTitleDialogBinding(Context context) {
        kind = 4;
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        first = resources;
        second = resources.getResourcePackageName(com.razorpay.R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Kind 13: two empty parallel lists for populatePrefixTable to fill.
     */
    public TestTitleDialogBinding() {
        kind = 13;
        first = new ArrayList<>();
        second = new ArrayList<>();
    }

    /**
     * Seeding the constant polynomial 1 means index d always holds the degree-d generator, so
     * appendErrorCorrection can extend the cache from its last entry.
     */
    public TestTitleDialogBinding(GaloisField field) {
        kind = 12;
        first = field;
        List cachedGenerators = new ArrayList<>();
        second = cachedGenerators;
        cachedGenerators.add(new GenericGfPoly(field, new int[]{1}));
    }

    /**
     * Kind 11: second stays null until getBlackMatrix fills it.
     */
    public TestTitleDialogBinding(Binarizer binarizer) {
        kind = 11;
        first = binarizer;
    }

    public TestTitleDialogBinding(Tracker tracker) {
        kind = 0;
        // The set compares elements by identity, not equals, since it is backed by an
        // IdentityHashMap.
        first = Collections.newSetFromMap(new IdentityHashMap<>());
        second = tracker;
    }

    /**
     * Registers the handler under the key in second and returns the same registry, so calls can be
     * chained.
     */
    @Override
    public final HandlerRegistry bind(Handler handler) {
        ((HandlerRegistry) first).register((String) second, handler);
        return (HandlerRegistry) first;
    }

    /**
     * Resolves the marker name in first through the file store in second.
     */
    public final File getMarkerFile() {
        return ((FileStore) second).getCommonFile((String) first);
    }

    @Override
    public final String toString() {
        // Only kind 11 gets its own text, the black matrix, and a NotFoundException there gives an
        // empty string; every other kind uses Object's default.
        switch (kind) {
            case 11:
                {
                    String text = "";
                    try {
                        text = getBlackMatrix().toString();
                    } catch (NotFoundException e) {}
                    return text;
                }
            default:
                return super.toString();
        }
    }

    /** The layout's root when this holds a layout (first). */
    public final View getRoot() {
        return (View) first;
    }
}
