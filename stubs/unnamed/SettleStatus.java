// Stand-in for a UI library's anchored-drag status: moving between anchors, or settled on one.
package unnamed;

public enum SettleStatus {
    Moving,
    Settled
}
