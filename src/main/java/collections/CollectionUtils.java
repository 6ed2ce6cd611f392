/*
 * The collection helpers that the app's compiled code calls: lookups by index that give null past
 * the end (index first, then the list), first and last elements, joining to text with the same
 * defaults mask as the compiled calls pass, concatenation, removal, filtering and copying, lists
 * over arrays, and the size to give a new list.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

public class CollectionUtils {

    /** Only static members. */
    protected CollectionUtils() {
    }

    /** A fixed-size list view of the array. */
    @SafeVarargs
    public static <T> List<T> asList(T... array) {
        return Arrays.asList(array);
    }

    /** Same as {@link #asList}. */
    @SafeVarargs
    public static <T> List<T> listOf(T... array) {
        return Arrays.asList(array);
    }

    /** The size of a collection, or defaultSize for any other iterable (to size a new list). */
    public static int sizeOr(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** Same as {@link #sizeOr}. */
    public static int capacityOf(Iterable<?> iterable, int defaultSize) {
        return sizeOr(iterable, defaultSize);
    }

    /** Same as {@link #sizeOr}. */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return sizeOr(iterable, defaultSize);
    }

    /** The element at index, or null when the index is outside the list. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Same as {@link #getOrNull}. */
    public static <T> T elementOrNull(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** Same as {@link #getOrNull}: the stored setting at that place of the list, if any. */
    public static <T> T readSetting(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** Same as {@link #getOrNull}. */
    public static <T> T readOrdinal(int index, List<? extends T> list) {
        return getOrNull(index, list);
    }

    /** The first element; throws NoSuchElementException when there is none. */
    public static <T> T first(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return iterator.next();
    }

    /** The last element; throws NoSuchElementException when there is none. */
    public static <T> T last(Iterable<? extends T> iterable) {
        Iterator<? extends T> iterator = iterable.iterator();
        if (!iterator.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        T last = iterator.next();
        while (iterator.hasNext()) {
            last = iterator.next();
        }
        return last;
    }

    /**
     * The elements as text between prefix and postfix, separated by separator, each through
     * transform when it is given. A set bit of mask means the argument at that place was left at
     * its default: 1 separator (", "), 2 prefix and 4 postfix (""), 32 transform (none).
     */
    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        StringBuilder builder = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        boolean firstElement = true;
        for (Object element : iterable) {
            if (!firstElement) {
                builder.append(sep);
            }
            firstElement = false;
            Object value = (mask & 32) == 0 && transform != null ? transform.invoke(element) : element;
            builder.append(value instanceof CharSequence ? (CharSequence) value : String.valueOf(value));
        }
        builder.append((mask & 4) != 0 ? "" : postfix);
        return builder.toString();
    }

    /** A new list of the first elements followed by the second ones. */
    public static <T> List<T> plus(Iterable<? extends T> first, Iterable<? extends T> second) {
        ArrayList<T> result = toArrayList(first);
        for (T element : second) {
            result.add(element);
        }
        return result;
    }

    /** A new list of the elements without the first one equal to element. */
    public static <T> List<T> minus(Iterable<? extends T> iterable, Object element) {
        ArrayList<T> result = toArrayList(iterable);
        result.remove(element);
        return result;
    }

    /** A new list of chosen followed by the other elements, each once: the calendars to show. */
    public static <T> ArrayList<T> typesFor(Iterable<? extends T> types, T chosen) {
        ArrayList<T> result = new ArrayList<>();
        result.add(chosen);
        result.addAll(minus(types, chosen));
        return result;
    }

    /** A new list of the elements for which predicate gives true. */
    public static <T> List<T> filterBy(Iterable<? extends T> iterable, Function1 predicate) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            if (Boolean.TRUE.equals(predicate.invoke(element))) {
                result.add(element);
            }
        }
        return result;
    }

    /** Every element of the collection, in order, as a new list. */
    public static <T> List<T> allValues(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }

    /** A new list of the elements. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return toArrayList(iterable);
    }

    /** A new ArrayList of the elements. */
    public static <T> ArrayList<T> toArrayList(Iterable<? extends T> iterable) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : iterable) {
            result.add(element);
        }
        return result;
    }

    /** The numbers as an int array, in order. */
    public static int[] toIntArray(Collection<? extends Number> numbers) {
        int[] result = new int[numbers.size()];
        int i = 0;
        for (Number number : numbers) {
            result[i++] = number.intValue();
        }
        return result;
    }
}
