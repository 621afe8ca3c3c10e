package cc.vreader.client.adapter;

/**
 * @描述 空的视图持有者
 */
class ViewHolderBare {
}
