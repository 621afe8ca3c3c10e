/*
 * Declares an empty package-private class that has no fields or methods.
 */
package cc.vreader.client.db;

class EmptyDbPlaceholder {
}
