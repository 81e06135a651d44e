/*
 * Builds AlbumPagingSource instances for Dagger from a repository, a token and a product uuid,
 * each supplied by its own Provider.
 */
package com.seldeno.app.ui.adapter.classroom;

import com.seldeno.app.repository.ClassRoomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumPagingSource_Factory implements Factory<AlbumPagingSource> {
  private final Provider<ClassRoomRepository> repoProvider;

  private final Provider<String> tokenProvider;

  private final Provider<String> productUuidProvider;

  public AlbumPagingSource_Factory(Provider<ClassRoomRepository> repoProvider,
      Provider<String> tokenProvider, Provider<String> productUuidProvider) {
    this.repoProvider = repoProvider;
    this.tokenProvider = tokenProvider;
    this.productUuidProvider = productUuidProvider;
  }

  @Override
  public AlbumPagingSource get() {
    // Each call reads all three providers afresh and returns a new paging source, so no instance
    // is shared between callers.
    return newInstance(repoProvider.get(), tokenProvider.get(), productUuidProvider.get());
  }

  public static AlbumPagingSource_Factory create(Provider<ClassRoomRepository> repoProvider,
      Provider<String> tokenProvider, Provider<String> productUuidProvider) {
    return new AlbumPagingSource_Factory(repoProvider, tokenProvider, productUuidProvider);
  }

  /**
   * Builds directly from the given values without providers, for callers that already hold them.
   */
  public static AlbumPagingSource newInstance(ClassRoomRepository repo, String token,
      String productUuid) {
    return new AlbumPagingSource(repo, token, productUuid);
  }
}
