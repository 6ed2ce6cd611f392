/*
 * Lazily walks a generator sequence. The first item comes from initialValue, each later item from
 * nextValue applied to the previous one, and a null result ends the iteration for good. hasNext
 * and next both compute on demand, so either may be called first, and repeated hasNext calls do
 * not skip items.
 */
package app.calendar.functional

public class SequenceIterator<T : Any>(public val generator: GeneratorSequence<T>) : Iterator<T> {
    // -2: nothing computed yet, -1: next item must be computed, 0: sequence ended, 1: item ready
    public var nextState: Int = -2
    public var nextItem: T? = null

    public fun computeNext() {
        val supplier = generator
        nextItem = when (nextState) {
            -2 ->
                supplier.initialValue()
            else ->
                supplier.nextValue(nextItem!!)
        }
        val item = nextItem
        nextState = if (item == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            computeNext()
        }
        return nextState == 1
    }

    override fun next(): T {
        if (nextState < 0) {
            computeNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as T
        // Setting -1 makes the next call compute the successor of the item just returned.
        nextState = -1
        return result
    }
}
