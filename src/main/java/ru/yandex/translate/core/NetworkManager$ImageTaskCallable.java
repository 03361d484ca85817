/*
 * Downloads bytes from a URL and accepts them only if they begin with one of a few known image
 * signatures, returning the raw array undecoded; only the first eight bytes are inspected.
 */
package ru.yandex.translate.core;

import ru.yandex.mt.network.NetworkResponse;
import ru.yandex.mt.network.NetworkTaskCallable;

class NetworkManager$ImageTaskCallable extends NetworkTaskCallable<byte[]> {
        public NetworkManager$ImageTaskCallable(String url) {
            super(url, 10000);
        }

        @Override
        protected byte[] parseResponse(NetworkResponse response) throws Exception {
            return parseImage(response);
        }

        protected byte[] parseImage(NetworkResponse response) throws Exception {
            byte data[] = response.bytes();
            // Any other content, such as a text error page, fails the task with an Exception that
            // has no message.
            if (!isImageData(data)) {
                throw new Exception();
            }
            return data;
        }

        // Checks the BMP, GIF, PNG and JPEG file signatures
        private static boolean isImageData(byte data[]) {
            // Eight bytes are required even for the shorter signatures, so a 5-byte reply is
            // rejected before any signature is tested.
            if (data.length < 8) {
                return false;
            }
            byte b1 = data[0];
            byte b2 = data[1];
            byte b3 = data[2];
            byte b4 = data[3];
            byte b5 = data[4];
            byte b6 = data[5];
            byte b7 = data[6];
            byte b8 = data[7];
            if (b1 == 'B' && b2 == 'M') {
                return true;
            }
            if (b1 == 'G' && b2 == 'I' && b3 == 'F') {
                return true;
            }
            if (b1 == (byte) 0x89 && b2 == 'P' && b3 == 'N' && b4 == 'G'
                    && b5 == '\r' && b6 == '\n' && b7 == 0x1A && b8 == '\n') {
                return true;
            }
            if (b1 == (byte) 0xFF && b2 == (byte) 0xD8 && b3 == (byte) 0xFF) {
                return true;
            }
            return false;
        }
    }
