// Stand-in for kotlinx.coroutines.flow.FlowCollector under the name the decompiled code uses (a collector kept in
// a suspended frame); it extends A7.i, the same type under another name, over the served FlowCollector.
package flows;

public interface Collector extends A7.i {
}
