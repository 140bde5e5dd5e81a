/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, and
 * returns the first answer that is not -1 or UNKNOWN. Each public method wraps its source in a
 * callback that gives every parser the data from the start. A stream is marked once and reset
 * after each parser, a file descriptor is rewound and reopened for each parser, and a byte buffer
 * is passed unchanged. Two private loops run the callbacks and fall back to -1 or UNKNOWN when the
 * list is empty or no parser answers.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Utility classes to obtain metadata for images using a set of {@link ImageHeaderParser}s.
 */
public final class ImageHeaderParserUtils {

  /**
   * Returns -1 for a null stream. A stream without mark support is wrapped in a pooled buffered
   * stream so that the mark and reset below work.
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      InputStream is,
      final ArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return -1;
    }

    InputStream toRestore = is;
    if (!toRestore.markSupported()) {
      toRestore = new RecyclableBufferedInputStream(toRestore, byteArrayPool);
    }

    // Mark the InputStream before processing the image.
    final int BUFFER_SIZE = 5 * 1024 * 1024;
    // The mark allows 5 * 1024 * 1024 = 5,242,880 bytes to be read before a reset. Under the
    // InputStream contract, a parser that reads further may make the reset fail with an
    // IOException.
    toRestore.mark(BUFFER_SIZE);
    final InputStream markedStream = toRestore;

    return getOrientation(
        parsers,
        new IntParserCallback() {
          @Override
          public int parse(ImageHeaderParser parser) throws IOException {
            // The reset runs whether the parser returns or throws, so the next parser, or the
            // caller, sees the stream at the marked start again.
            try {
              return parser.getOrientation(markedStream, byteArrayPool);
            } finally {
              // Reset the InputStream so we can call this method repeatedly.
              markedStream.reset();
            }
          }
        });
  }

  /**
   * Lets one search loop serve every source kind, since each caller captures its own source and
   * rewind steps.
   */
  private interface IntParserCallback {
    int parse(ImageHeaderParser parser) throws IOException;
  }

  private static int getOrientation(
      List<ImageHeaderParser> parsers,
      IntParserCallback parserCallback)
      throws IOException {
    // Stops at the first parser whose result is not -1, and later parsers are not called. An
    // exception from any parser ends the search.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation = parserCallback.parse(parser);
      if (orientation != -1) {
        return orientation;
      }
    }

    // Reached on an empty list or when every parser returned -1.
    return -1;
  }

  /**
   * Returns the image orientation of the file behind {@code fileDescriptor}, or -1 if no parser
   * could determine the orientation.
   *
   * @param parsers the list of image header parsers to use.
   * @param fileDescriptor the file descriptor for the file.
   * @param byteArrayPool a byte array pool
   */
  public static int getOrientation(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder fileDescriptor,
      final ArrayPool byteArrayPool)
      throws IOException {

    int orientation =
        getOrientation(
            parsers,
            new IntParserCallback() {
              @Override
              public int parse(ImageHeaderParser parser) throws IOException {
                // Each parser gets a new stream over the rewound descriptor, so one parser's reads
                // cannot shift where the next one starts.
                InputStream is = null;
                try {
                  is =
                      new RecyclableBufferedInputStream(
                          new FileInputStream(fileDescriptor.rewindAndGet().getFileDescriptor()),
                          byteArrayPool);
                  return parser.getOrientation(is, byteArrayPool);
                } finally {
                  if (is != null) {
                    // A failure to close is swallowed so it cannot replace the parser's result or
                    // exception.
                    try {
                      is.close();
                    } catch (IOException e) {
                      // Ignored
                    }
                  }
                  // Rewind the descriptor so the next parser can read it again.
                  fileDescriptor.rewindAndGet();
                }
              }
            });
    return orientation;
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      final ParcelFileDescriptorRewinder fileDescriptor,
      final ArrayPool byteArrayPool)
      throws IOException {
    // Uses the same reopen, close and rewind steps for each parser as the descriptor orientation
    // lookup, but asks each parser for the type.
    return firstValidType(
        parsers,
        new ImageTypeParserCallback() {
          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            InputStream is = null;
            try {
              is =
                  new RecyclableBufferedInputStream(
                      new FileInputStream(fileDescriptor.rewindAndGet().getFileDescriptor()),
                      byteArrayPool);
              return parser.getType(is);
            } finally {
              if (is != null) {
                try {
                  is.close();
                } catch (IOException e) {
                  // Ignored
                }
              }
              // Rewind the descriptor so the next parser can read it again.
              fileDescriptor.rewindAndGet();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      InputStream is,
      ArrayPool byteArrayPool)
      throws IOException {
    // Returns UNKNOWN for a null stream. Otherwise it wraps and marks the stream exactly as the
    // orientation lookup does, with the same 5,242,880-byte limit.
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    InputStream toRestore = is;
    if (!toRestore.markSupported()) {
      toRestore = new RecyclableBufferedInputStream(toRestore, byteArrayPool);
    }

    // Mark the InputStream before processing the image.
    toRestore.mark(5 * 1024 * 1024);
    final InputStream markedStream = toRestore;

    return firstValidType(
        parsers,
        new ImageTypeParserCallback() {
          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            try {
              return parser.getType(markedStream);
            } finally {
              // Reset the InputStream so we can call this method repeatedly.
              markedStream.reset();
            }
          }
        });
  }

  public static ImageHeaderParser.ImageType getType(
      List<ImageHeaderParser> parsers,
      final ByteBuffer buffer)
      throws IOException {
    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // The same buffer object goes to each parser with no rewind between calls, so the next parser
    // sees the position that the previous one left.
    return firstValidType(
        parsers,
        new ImageTypeParserCallback() {
          @Override
          public ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException {
            return parser.getType(buffer);
          }
        });
  }

  private interface ImageTypeParserCallback {
    ImageHeaderParser.ImageType parse(ImageHeaderParser parser) throws IOException;
  }

  private static ImageHeaderParser.ImageType firstValidType(
      List<ImageHeaderParser> parsers,
      ImageTypeParserCallback parserCallback)
      throws IOException {
    // Returns the first type other than UNKNOWN. UNKNOWN comes back for an empty list or when no
    // parser recognizes the image.
    for (int i = 0, size = parsers.size(); i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parserCallback.parse(parser);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

}
