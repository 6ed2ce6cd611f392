/*
 * The name that some files call the collection helpers by: the helpers themselves are in
 * {@link CollectionUtils}.
 */
package collections;

public final class CollectionSizes extends CollectionUtils {

    private CollectionSizes() {
    }
}
