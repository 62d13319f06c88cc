// Stand-in for MagicIndicator (IPagerIndicator): not the library; written from this app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
