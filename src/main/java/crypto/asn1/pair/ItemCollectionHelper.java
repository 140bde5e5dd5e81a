/*
 * Declares the equality, text and hash operations that ItemCollection delegates to.
 */
package crypto.asn1.pair;

public interface ItemCollectionHelper {
    boolean isEqual(ItemCollection first, ItemCollection second);

    String describe(ItemCollection collection);

    int computeHash(ItemCollection collection);
}
